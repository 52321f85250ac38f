// Stands in for kotlin.jvm.functions.Function2 under its shrunk name.
package gm;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, ul.d_2<R> {
}
