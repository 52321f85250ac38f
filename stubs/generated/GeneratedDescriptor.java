// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under another name.
package generated;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements descriptors.Descriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    @Override
    public descriptors.Descriptor getElementDescriptor(int index) {
        return descriptors.DescriptorView.of(super.getElementDescriptor(index));
    }
}
