// Stands in for kotlinx.serialization.internal.LongSerializer under its shrunk name.
package hn;

public final class b1_2 extends dn.c_2.Of<Long> {
    public static final b1_2 a = new b1_2();

    private b1_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
