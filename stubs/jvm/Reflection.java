// Stands in for kotlin.jvm.internal.Reflection with the member names this code uses.
package jvm;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass a(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    /** typeOf */
    public static KType c(Class cls) {
        return kotlin.jvm.internal.Reflection.typeOf(cls);
    }
}
