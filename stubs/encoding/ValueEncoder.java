// Stands in for kotlinx.serialization's Encoder under the name this code uses.
package encoding;

import descriptors.Descriptor;
import serial.EncodingStrategy;

/**
 * Lacks encodeEnum, which kotlinx.serialization's Encoder has.
 */
public interface ValueEncoder {
    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeNull();

    ValueEncoder encodeInline(Descriptor descriptor);

    void encodeSerializableValue(EncodingStrategy serializer, Object value);

    StructureEncoder beginEncodedStructure(Descriptor descriptor);

    StructureEncoder beginCollection(Descriptor descriptor);
}
