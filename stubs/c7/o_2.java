// Stands in for kotlinx.serialization.internal.EnumsKt under its shrunk name.
package c7;

import kotlinx.serialization.internal.EnumsKt;

public final class o_2 {
    private o_2() {
    }

    /** createSimpleEnumSerializer. */
    public static <T extends Enum<T>> dn.c_2<T> e(String serialName, T[] values) {
        return dn.c_2.of(EnumsKt.createSimpleEnumSerializer(serialName, values));
    }
}
