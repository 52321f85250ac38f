// Stands in for kotlin.Pair under the name this code uses.
package tuples;

public final class Pair<A, B> extends stdlib.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
