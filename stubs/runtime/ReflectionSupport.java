// Stands in for kotlin.jvm.internal.Reflection's factory and class lookup under the name this code uses.
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }

    /** getOrCreateKotlinClass */
    public static <T> kotlin.reflect.KClass<T> classOf(Class<T> cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
