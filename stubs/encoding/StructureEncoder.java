// Stands in for kotlinx.serialization's CompositeEncoder under the name this code uses.
package encoding;

import descriptors.Descriptor;
import serial.EncodingStrategy;

/**
 * Lacks shouldEncodeElementDefault, which kotlinx.serialization's CompositeEncoder has.
 */
public interface StructureEncoder {
    void encodeBooleanElement(Descriptor descriptor, int index, boolean value);

    void encodeByteElement(Descriptor descriptor, int index, byte value);

    void encodeShortElement(Descriptor descriptor, int index, short value);

    void encodeCharElement(Descriptor descriptor, int index, char value);

    void encodeIntElement(Descriptor descriptor, int index, int value);

    void encodeLongElement(Descriptor descriptor, int index, long value);

    void encodeFloatElement(Descriptor descriptor, int index, float value);

    void encodeDoubleElement(Descriptor descriptor, int index, double value);

    void encodeStringElement(Descriptor descriptor, int index, String value);

    ValueEncoder encodeInlineElement(Descriptor descriptor, int index);

    void encodeSerializableElement(Descriptor descriptor, int index, EncodingStrategy serializer, Object value);

    void encodeNullableSerializableElement(Descriptor descriptor, int index, EncodingStrategy serializer, Object value);

    void endStructure(Descriptor descriptor);
}
