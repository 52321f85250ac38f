// Stands in for kotlin.jvm.internal.Reflection's class lookup under the name this code uses.
package runtime;

public final class ClassReferences {
    private ClassReferences() {
    }

    /** getOrCreateKotlinClass */
    public static <T> om.c_2<T> classReference(Class<T> cls) {
        return om.c_2.of(cls);
    }
}
