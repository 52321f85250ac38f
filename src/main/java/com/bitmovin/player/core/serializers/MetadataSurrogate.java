/*
 * Holds a list of metadata entries and a start time in a form kotlinx.serialization can encode and
 * decode. The nested $serializer reads and writes the two elements by index, using the shared
 * $childSerializers array for the entry list, whose entries are handled polymorphically so each
 * concrete Metadata.Entry type is resolved through the format's serializers module. Decoding
 * passes its bit mask of seen elements to the mask-taking constructor, which throws if either
 * element is absent; the other constructor builds an instance directly. equals and hashCode
 * compare and hash both fields.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.Metadata;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Serializable stand-in for metadata entries together with their start time.
@Serializable
public final class MetadataSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 holds the serializer for the entry list; index 1 is null because startTime is read
     * and written directly as a double.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{
            new ArrayListSerializer<>(new PolymorphicSerializer<>(
                    Reflection.getOrCreateKotlinClass(Metadata.Entry.class), new Annotation[0])), null};
    public final List<Metadata.Entry> entries;
    public final double startTime;

    /**
     * Called by $serializer.deserialize with bit 1 for entries and bit 2 for startTime; only when
     * both are set are the fields assigned.
     */
    public MetadataSurrogate(int seen, List entries, double startTime) {
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: seen = 1 means startTime was missing, and 1 & 3 differs from 3, so decoding
            // fails here.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entries = entries;
        this.startTime = startTime;
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.b(androidx.room.a_2.b("MetadataSurrogate(entries=")
                .append(entries).append(", startTime="), startTime, ')');
    }

    public MetadataSurrogate(List<? extends Metadata.Entry> entries, double startTime) {
        // The list is stored as given, with only an unchecked cast to the element type.
        this.entries = (List<Metadata.Entry>) entries;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MetadataSurrogate)) {
            return false;
        }
        MetadataSurrogate other = (MetadataSurrogate) o;
        if (!Intrinsics.areEqual(entries, other.entries)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Double.compare(startTime, other.startTime) == 0;
    }

    @Override
    public final int hashCode() {
        int result = entries.hashCode() * 31;
        // Folds the high and low 32 bits of the double's bit pattern, matching Double.hashCode and
        // agreeing with the Double.compare test in equals.
        long doubleToLongBits = Double.doubleToLongBits(startTime);
        return result + (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned before the static block runs, so the descriptor below receives a non-null
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.bitmovin.player.json.serializers.MetadataSurrogate", INSTANCE, 2);
            generated.addElement("entries", false);
            generated.addElement("startTime", false);
            descriptor = generated;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer<Object>[] childSerializers = MetadataSurrogate.$childSerializers;
            composite.decodeSequentially();
            List entries = null;
            double startTime = 0.0;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        // end of the structure
                        decoding = false;
                        continue;
                    case 0:
                        // The cast is needed because the shared child serializer array is typed to
                        // Object.
                        entries = (List) composite.decodeSerializableElement(descriptor, 0, childSerializers[0],
                                entries);
                        seen |= 1;
                        continue;
                    case 1:
                        startTime = composite.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The required-field check is left to the constructor rather than done here.
            return new MetadataSurrogate(seen, entries, startTime);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            MetadataSurrogate surrogate = (MetadataSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(surrogate, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, MetadataSurrogate.$childSerializers[0],
                    surrogate.entries);
            composite.encodeDoubleElement(descriptor, 1, surrogate.startTime);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: the entry list, then the start time as a double.
            return new KSerializer[]{MetadataSurrogate.$childSerializers[0], DoubleSerializer.INSTANCE};
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty, because MetadataSurrogate has no type parameters.
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns the one $serializer instance, so every caller shares its descriptor.
         */
        public final KSerializer<MetadataSurrogate> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
