// Stands in for kotlinx.serialization's SerializationStrategy under the name this code uses.
package serial;

import descriptors.Descriptor;

public interface EncodingStrategy {
    Descriptor getDescriptor();
}
