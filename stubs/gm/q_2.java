// Stands in for kotlin.jvm.functions.Function3 under its shrunk name.
package gm;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, ul.d_2<R> {
}
