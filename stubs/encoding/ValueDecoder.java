// Stands in for kotlinx.serialization's Decoder under the name this code uses.
package encoding;

import descriptors.Descriptor;
import serial.DecodingStrategy;

public interface ValueDecoder {
    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    void decodeNull();

    boolean decodeNotNullMark();

    int decodeEnum(Descriptor descriptor);

    ValueDecoder decodeInline(Descriptor descriptor);

    StructureDecoder beginDecodedStructure(Descriptor descriptor);

    Object decodeSerializableValue(DecodingStrategy deserializer);
}
