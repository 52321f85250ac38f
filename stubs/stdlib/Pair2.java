// Stands in for kotlin.Pair under the name this code uses.
package stdlib;

public final class Pair2<A, B> extends stdlib.Pair<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
