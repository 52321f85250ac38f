// Stands in for kotlin.jvm.internal.Reflection's getOrCreateKotlinClass under a shrunk name.
package hm;

public final class j0_2 {
    private j0_2() {
    }

    public static <T> kotlin.reflect.KClass<T> a(Class<T> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
