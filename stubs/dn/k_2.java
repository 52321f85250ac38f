// Stands in for kotlinx.serialization.SealedClassSerializer under its shrunk name.
package dn;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class k_2<T> extends AbstractPolymorphicSerializer<T> implements c_2<T> {
    private final SealedClassSerializer<T> real;
    private final fn.e_2 descriptor;

    /** The serial name is the base class's own, as for any class that names none. */
    public k_2(KClass<T> baseClass, KClass<? extends T>[] subclasses, KSerializer<? extends T>[] subclassSerializers,
            Annotation[] classAnnotations) {
        this.real = new SealedClassSerializer<>(baseClass.getQualifiedName(), baseClass, subclasses, subclassSerializers,
                classAnnotations);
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
    public DeserializationStrategy<T> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String klassName) {
        return real.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy<T> findPolymorphicSerializerOrNull(Encoder encoder, T value) {
        return real.findPolymorphicSerializerOrNull(encoder, value);
    }

    @Override
    public T a(gn.c_2 decoder) {
        return deserialize(gn.c_2.unwrap(decoder));
    }

    @Override
    public void b(gn.d_2 encoder, T value) {
        serialize(gn.d_2.unwrap(encoder), value);
    }
}
