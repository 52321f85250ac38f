// Stands in for kotlin.jvm.internal.Reflection with its shrunk members.
package hm;

import java.util.Collections;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass a(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public static KType b(Class cls) {
        return kotlin.jvm.internal.Reflection.nullableTypeOf(cls);
    }

    public static KType c(Class cls) {
        return kotlin.jvm.internal.Reflection.typeOf(cls);
    }

    public static KType d(Class cls, KTypeProjection argument) {
        return kotlin.jvm.internal.Reflection.typeOf(cls, argument);
    }
}
