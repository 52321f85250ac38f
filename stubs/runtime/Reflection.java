// Stands in for kotlin.jvm.internal.Reflection with the member names this code uses.
package runtime;

public final class Reflection {
    private Reflection() {
    }

    public static <T> om.c_2<T> getOrCreateKotlinClass(Class<T> cls) {
        return om.c_2.of(cls);
    }

    public static <T> om.c_2<T> a(Class<T> cls) {
        return om.c_2.of(cls);
    }

    public static <T> KotlinClassReference<T> forClass(Class<T> cls) {
        return new KotlinClassReference<>(cls);
    }
}
