// Stands in for kotlin.jvm.functions.Function0 under the name this code uses.
package functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
