// Stands in for kotlinx.serialization.descriptors.SerialDescriptorsKt under its shrunk name.
package fn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class l_2 {
    private l_2() {
    }

    /** PrimitiveSerialDescriptor. */
    public static e_2 a(String serialName, PrimitiveKind kind) {
        return new hn.v1_2(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }

    /** SerialDescriptor(serialName, original): the original under another name. */
    public static e_2 b(String serialName, SerialDescriptor original) {
        return new o_2(SerialDescriptorsKt.SerialDescriptor(serialName, original));
    }

    /** buildClassSerialDescriptor: the builder action sees the shrunk builder. */
    public static e_2 c(String serialName, SerialDescriptor[] typeParameters, Function1<? super a_2, ?> builderAction) {
        return new f_2(SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builder -> {
            builderAction.invoke(new a_2(builder));
            return Unit.INSTANCE;
        }));
    }
}
