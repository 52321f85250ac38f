// Stands in for kotlinx.serialization's CompositeDecoder under the name this code uses.
package encoding;

import descriptors.Descriptor;
import serial.DecodingStrategy;

/**
 * Lacks decodeElementIndex, which kotlinx.serialization's CompositeDecoder has.
 */
public interface StructureDecoder {
    boolean decodeBooleanElement(Descriptor descriptor, int index);

    byte decodeByteElement(Descriptor descriptor, int index);

    short decodeShortElement(Descriptor descriptor, int index);

    char decodeCharElement(Descriptor descriptor, int index);

    int decodeIntElement(Descriptor descriptor, int index);

    long decodeLongElement(Descriptor descriptor, int index);

    float decodeFloatElement(Descriptor descriptor, int index);

    double decodeDoubleElement(Descriptor descriptor, int index);

    String decodeStringElement(Descriptor descriptor, int index);

    ValueDecoder decodeInlineElement(Descriptor descriptor, int index);

    Object decodeSerializableElement(Descriptor descriptor, int index, DecodingStrategy deserializer, Object previousValue);

    Object decodeNullableSerializableElement(Descriptor descriptor, int index, DecodingStrategy deserializer, Object previousValue);

    void endStructure(Descriptor descriptor);
}
