// Stands in for kotlin.jvm.functions.Function1 under the name this code uses.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
