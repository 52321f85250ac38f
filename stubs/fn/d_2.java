// Stands in for kotlinx.serialization.descriptors.PrimitiveKind under its shrunk name.
package fn;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class d_2 {
    private d_2() {
    }

    public static final class f_2 {
        public static final PrimitiveKind a = PrimitiveKind.INT.INSTANCE;
    }

    public static final class i_2 {
        public static final PrimitiveKind a = PrimitiveKind.STRING.INSTANCE;
    }
}
