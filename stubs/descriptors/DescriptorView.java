// Stands in for kotlinx.serialization's SerialDescriptor under the name this code uses: a view of a real descriptor.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorView extends fn.e_2.Of implements Descriptor {
    public DescriptorView(SerialDescriptor real) {
        super(real);
    }

    public static Descriptor of(SerialDescriptor descriptor) {
        return descriptor instanceof Descriptor ? (Descriptor) descriptor : new DescriptorView(descriptor);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return of(real.getElementDescriptor(index));
    }
}
