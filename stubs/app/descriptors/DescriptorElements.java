// Stand-in for kotlinx.serialization's elementDescriptors view under an invented name: each iteration starts at the first element.
package app.descriptors;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DescriptorElements implements Iterable<Descriptor> {
    private final Descriptor descriptor;

    public DescriptorElements(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator<Descriptor> iterator() {
        return new Iterator<Descriptor>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < descriptor.getElementsCount();
            }

            @Override
            public Descriptor next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return descriptor.getElementDescriptor(index++);
            }
        };
    }
}
