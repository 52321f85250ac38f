// Stands in for kotlinx.serialization's DeserializationStrategy under the name this code uses.
package serial;

import descriptors.Descriptor;
import encoding.ValueDecoder;

public interface DecodingStrategy {
    Descriptor getDescriptor();

    Object deserialize(ValueDecoder decoder);
}
