// Stands in for kotlinx.serialization.internal.BooleanSerializer under its shrunk name.
package hn;

public final class h_2 extends dn.c_2.Of<Boolean> {
    public static final h_2 a = new h_2();

    private h_2() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
