// Stands in for kotlinx.serialization.encoding.Encoder under its shrunk name.
package gn;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

public interface d_2 extends Encoder {
    /** beginStructure. */
    default b_2 c(SerialDescriptor descriptor) {
        return b_2.of(beginStructure(descriptor));
    }

    /** encodeSerializableValue. */
    default <T> void f0(SerializationStrategy<? super T> serializer, T value) {
        encodeSerializableValue(serializer, value);
    }

    /** encodeInt. */
    default void h0(int value) {
        encodeInt(value);
    }

    /** encodeFloat. */
    default void Q(float value) {
        encodeFloat(value);
    }

    /** encodeString. */
    default void o0(String value) {
        encodeString(value);
    }

    static d_2 of(Encoder encoder) {
        return encoder instanceof d_2 ? (d_2) encoder : new Of(encoder);
    }

    static Encoder unwrap(Encoder encoder) {
        return encoder instanceof Of ? ((Of) encoder).real : encoder;
    }

    /** A real encoder seen under the shrunk form; every call goes to the real one. */
    final class Of implements d_2 {
        public final Encoder real;

        Of(Encoder real) {
            this.real = real;
        }

        @Override public SerializersModule getSerializersModule() { return real.getSerializersModule(); }
        @Override public void encodeNotNullMark() { real.encodeNotNullMark(); }
        @Override public void encodeNull() { real.encodeNull(); }
        @Override public void encodeBoolean(boolean value) { real.encodeBoolean(value); }
        @Override public void encodeByte(byte value) { real.encodeByte(value); }
        @Override public void encodeShort(short value) { real.encodeShort(value); }
        @Override public void encodeChar(char value) { real.encodeChar(value); }
        @Override public void encodeInt(int value) { real.encodeInt(value); }
        @Override public void encodeLong(long value) { real.encodeLong(value); }
        @Override public void encodeFloat(float value) { real.encodeFloat(value); }
        @Override public void encodeDouble(double value) { real.encodeDouble(value); }
        @Override public void encodeString(String value) { real.encodeString(value); }
        @Override public void encodeEnum(SerialDescriptor descriptor, int index) { real.encodeEnum(descriptor, index); }
        @Override public Encoder encodeInline(SerialDescriptor descriptor) { return real.encodeInline(descriptor); }
        @Override public CompositeEncoder beginStructure(SerialDescriptor descriptor) { return real.beginStructure(descriptor); }

        @Override
        public CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
            return real.beginCollection(descriptor, collectionSize);
        }

        @Override
        public <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) {
            real.encodeSerializableValue(serializer, value);
        }

        @Override
        public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> serializer, T value) {
            real.encodeNullableSerializableValue(serializer, value);
        }
    }
}
