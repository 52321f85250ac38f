// Stands in for kotlin.jvm.internal.Reflection with the member names this code uses.
package runtime;

public final class Reflection {
    private Reflection() {
    }

    public static <T> kotlin.reflect.KClass<T> getOrCreateKotlinClass(Class<T> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public static <T> kotlin.reflect.KClass<T> a(Class<T> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }

    public static kotlin.reflect.KClass forClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
