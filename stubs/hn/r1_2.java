// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its shrunk name.
package hn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class r1_2 extends PluginGeneratedSerialDescriptor implements fn.e_2 {
    private final boolean knowsElements;

    /** The serializer may be a real generated one, a shrunk one or null. */
    public r1_2(String serialName, KSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer instanceof i0_2 ? new Generated<>((i0_2<?>) generatedSerializer)
                : (GeneratedSerializer<?>) generatedSerializer, elementsCount);
        this.knowsElements = generatedSerializer != null || elementsCount == 0;
    }

    /**
     * Without a generated serializer the element descriptors are unknown, so a descriptor is then
     * told apart by its serial name and element names only.
     */
    @Override
    public boolean equals(Object other) {
        if (knowsElements) {
            return super.equals(other);
        }
        return other instanceof r1_2 && getSerialName().equals(((r1_2) other).getSerialName())
                && getSerialNames().equals(((r1_2) other).getSerialNames());
    }

    @Override
    public int hashCode() {
        return knowsElements ? super.hashCode() : 31 * getSerialName().hashCode() + getSerialNames().hashCode();
    }

    /** addElement. */
    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    /** Lets the real descriptor ask a shrunk generated serializer for its element serializers. */
    private static final class Generated<T> implements GeneratedSerializer<T> {
        private final i0_2<T> serializer;

        Generated(i0_2<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return serializer.childSerializers();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public T deserialize(Decoder decoder) {
            return serializer.deserialize(decoder);
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            serializer.serialize(encoder, value);
        }
    }
}
