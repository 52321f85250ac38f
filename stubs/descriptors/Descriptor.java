// Stands in for kotlinx.serialization's SerialDescriptor under the name this code uses.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Descriptor extends SerialDescriptor {
}
