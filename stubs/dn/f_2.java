// Stands in for kotlinx.serialization.PolymorphicSerializer under its shrunk name.
package dn;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class f_2<T> extends AbstractPolymorphicSerializer<T> implements c_2<T> {
    private final PolymorphicSerializer<T> real;
    private final fn.e_2 descriptor;

    public f_2(KClass<T> baseClass, Annotation[] classAnnotations) {
        this.real = new PolymorphicSerializer<>(baseClass, classAnnotations);
        this.descriptor = fn.e_2.of(real.getDescriptor());
    }

    @Override
    public KClass<T> getBaseClass() {
        return real.getBaseClass();
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public T a(gn.c_2 decoder) {
        return deserialize(gn.c_2.unwrap(decoder));
    }

    @Override
    public void b(gn.d_2 encoder, T value) {
        serialize(gn.d_2.unwrap(encoder), value);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
