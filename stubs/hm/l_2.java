// Stands in for kotlin.jvm.internal.FunctionAdapter under its shrunk name (getFunctionDelegate as c).
package hm;

public interface l_2 {
    ul.d_2<?> c();
}
