// Stands in for kotlinx.serialization.internal.ByteArraySerializer under its shrunk name.
package hn;

public final class j_2 extends dn.c_2.Of<byte[]> {
    public static final j_2 c = new j_2();

    private j_2() {
        super(kotlinx.serialization.internal.ByteArraySerializer.INSTANCE);
    }
}
