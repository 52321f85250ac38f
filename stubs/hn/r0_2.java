// Stands in for kotlinx.serialization.internal.IntSerializer under its shrunk name.
package hn;

public final class r0_2 extends dn.c_2.Of<Integer> {
    public static final r0_2 a = new r0_2();

    private r0_2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
