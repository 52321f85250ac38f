// Stands in for kotlin.jvm.internal.Reflection's class lookup under the name this code uses.
package runtime;

public final class ClassReferences {
    private ClassReferences() {
    }

    /** getOrCreateKotlinClass */
    public static <T> kotlin.reflect.KClass<T> classReference(Class<T> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
