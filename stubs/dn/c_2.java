// Stands in for kotlinx.serialization.KSerializer under its shrunk name (a = deserialize, b = serialize).
package dn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface c_2<T> extends KSerializer<T> {
    T a(gn.c_2 decoder);

    void b(gn.d_2 encoder, T value);

    @Override
    fn.e_2 getDescriptor();

    @Override
    default T deserialize(Decoder decoder) {
        return a(gn.c_2.of(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        b(gn.d_2.of(encoder), value);
    }

    /** Returns the serializer itself when it already has the shrunk form, else wraps it. */
    static <T> c_2<T> of(KSerializer<T> serializer) {
        return serializer instanceof c_2 ? (c_2<T>) serializer : new Of<>(serializer);
    }

    /** A real serializer seen under the shrunk form; the real one does all the work. */
    class Of<T> implements c_2<T> {
        public final KSerializer<T> real;
        private final fn.e_2 descriptor;

        public Of(KSerializer<T> real) {
            this.real = real;
            this.descriptor = fn.e_2.of(real.getDescriptor());
        }

        @Override
        public T a(gn.c_2 decoder) {
            return real.deserialize(gn.c_2.unwrap(decoder));
        }

        @Override
        public void b(gn.d_2 encoder, T value) {
            real.serialize(gn.d_2.unwrap(encoder), value);
        }

        @Override
        public T deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            real.serialize(encoder, value);
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
