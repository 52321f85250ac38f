// Stands in for kotlinx.serialization.internal.EnumsKt's marked-enum factory under a shrunk name.
package serialization;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;

public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    /** createMarkedEnumSerializer: the enum written under the given names. */
    public static <T extends Enum<T>> dn.c_2<T> b(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return dn.c_2.of(EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations));
    }
}
