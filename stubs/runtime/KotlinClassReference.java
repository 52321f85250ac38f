// Stands in for kotlin.jvm.internal.ClassReference under the name this code uses (getName is the qualified name).
package runtime;

public final class KotlinClassReference<T> extends om.c_2.Handle<T> {
    public KotlinClassReference(Class<T> cls) {
        super(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }

    public String getName() {
        return getQualifiedName();
    }
}
