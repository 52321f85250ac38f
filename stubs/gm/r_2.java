// Stands in for kotlin.jvm.functions.Function4 under its shrunk name.
package gm;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, ul.d_2<R> {
}
