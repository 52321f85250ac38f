// Stands in for kotlin.jvm.internal.ClassReference under the name this code uses (getSimpleName as e).
package jvm;

public final class ClassReference<T> extends om.c_2.Handle<T> {
    public ClassReference(Class<T> cls) {
        super(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }

    public String e() {
        return getSimpleName();
    }
}
