// Stand-in for kotlinx.serialization's SerialKind under an invented name.
package app.descriptors;

public final class DescriptorKind {
    public final String name;

    public DescriptorKind(String name) {
        this.name = name;
    }
}
