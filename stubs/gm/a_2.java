// Stands in for kotlin.jvm.functions.Function0 under its shrunk name.
package gm;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, ul.d_2<R> {
}
