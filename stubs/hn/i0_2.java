// Stands in for kotlinx.serialization.internal.GeneratedSerializer under its shrunk name.
package hn;

public interface i0_2<T> extends dn.c_2<T> {
    dn.c_2<?>[] childSerializers();

    void typeParametersSerializers();
}
