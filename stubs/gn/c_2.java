// Stands in for kotlinx.serialization.encoding.Decoder under its shrunk name.
package gn;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface c_2 extends Decoder {
    /** beginStructure. */
    default a_2 c_5(SerialDescriptor descriptor) {
        return a_2.of(beginStructure(descriptor));
    }

    /** decodeSerializableValue. */
    default <T> T j(DeserializationStrategy<? extends T> deserializer) {
        return decodeSerializableValue(deserializer);
    }

    static c_2 of(Decoder decoder) {
        return decoder instanceof c_2 ? (c_2) decoder : new Of(decoder);
    }

    static Decoder unwrap(Decoder decoder) {
        return decoder instanceof Of ? ((Of) decoder).real : decoder;
    }

    /** A real decoder seen under the shrunk form; every call goes to the real one. */
    final class Of implements c_2 {
        public final Decoder real;

        Of(Decoder real) {
            this.real = real;
        }

        @Override public SerializersModule getSerializersModule() { return real.getSerializersModule(); }
        @Override public boolean decodeNotNullMark() { return real.decodeNotNullMark(); }
        @Override public Void decodeNull() { return real.decodeNull(); }
        @Override public boolean decodeBoolean() { return real.decodeBoolean(); }
        @Override public byte decodeByte() { return real.decodeByte(); }
        @Override public short decodeShort() { return real.decodeShort(); }
        @Override public char decodeChar() { return real.decodeChar(); }
        @Override public int decodeInt() { return real.decodeInt(); }
        @Override public long decodeLong() { return real.decodeLong(); }
        @Override public float decodeFloat() { return real.decodeFloat(); }
        @Override public double decodeDouble() { return real.decodeDouble(); }
        @Override public String decodeString() { return real.decodeString(); }
        @Override public int decodeEnum(SerialDescriptor descriptor) { return real.decodeEnum(descriptor); }
        @Override public Decoder decodeInline(SerialDescriptor descriptor) { return real.decodeInline(descriptor); }
        @Override public CompositeDecoder beginStructure(SerialDescriptor descriptor) { return real.beginStructure(descriptor); }

        @Override
        public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
            return real.decodeSerializableValue(deserializer);
        }

        @Override
        public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> deserializer) {
            return real.decodeNullableSerializableValue(deserializer);
        }
    }
}
