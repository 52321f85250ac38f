// Stands in for kotlin.jvm.functions.Function1 under its shrunk name.
package gm;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, ul.d_2<R> {
}
