// Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt under its shrunk name.
package en;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    private a_2() {
    }

    /** The nullable form of a serializer (nullable). */
    public static <T> dn.c_2<T> c(KSerializer<T> serializer) {
        return dn.c_2.of(BuiltinSerializersKt.getNullable(serializer));
    }
}
