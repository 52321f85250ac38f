// Stand-in for kotlinx.serialization's SerialDescriptor under an invented name: its name, kind and element descriptors.
package app.descriptors;

public interface Descriptor {
    String getName();

    DescriptorKind getKind();

    int getElementsCount();

    Descriptor getElementDescriptor(int index);
}
