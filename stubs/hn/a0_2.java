// Stands in for kotlinx.serialization.internal.DoubleSerializer under its shrunk name.
package hn;

public final class a0_2 extends dn.c_2.Of<Double> {
    public static final a0_2 a = new a0_2();

    private a0_2() {
        super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
    }
}
