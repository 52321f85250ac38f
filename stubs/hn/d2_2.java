// Stands in for kotlinx.serialization.internal.StringSerializer under its shrunk name.
package hn;

public final class d2_2 extends dn.c_2.Of<String> {
    public static final d2_2 a = new d2_2();

    private d2_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
