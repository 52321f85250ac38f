// Stands in for kotlin.jvm.functions.Function1 under the name this code uses.
package filters;

public interface FilterRule<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
