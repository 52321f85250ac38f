/*
 * Holds three nullable source options, persistentPoster, startOffset and
 * startOffsetTimelineReference, in a form that the nested serializer can encode and decode. Every
 * element is optional: serialize leaves out null fields, and deserialize records the elements
 * present in a three-bit mask that it passes to the mask constructor, which sets every absent
 * field to null. The timeline reference is converted through TimelineReferencePointSerializer as
 * the string end or start. A null field therefore round-trips as an absent element and comes back
 * as null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SourceOptionsSurrogate {

    /**
     * Null means not set, and a null field is left out when encoding.
     */
    public Boolean persistentPoster;

    public Double startOffset;

    /**
     * Encoded as a string through TimelineReferencePointSerializer.
     */
    public TimelineReferencePoint startOffsetTimelineReference;

    static {
        new Companion(null);
    }

    public SourceOptionsSurrogate() {
        // Mask 7 marks all three fields as defaulted, and the marker constructor below leaves
        // every field null.
        this(null, null, null, 7, null);
    }

    /**
     * Called by deserialize with the mask of elements it actually read, and a clear bit leaves
     * that field null even when a value was passed. For example, seen = 5 (binary 101) keeps
     * persistentPoster and startOffsetTimelineReference and sets startOffset to null.
     */
    public SourceOptionsSurrogate(int seen, Boolean persistentPoster, Double startOffset, TimelineReferencePoint startOffsetTimelineReference) {
        // All fields are optional, so no missing-field check can trigger here.
        if ((seen & 0) != 0) {
            Objects.requireNonNull(SourceOptionsContainerSerializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seen, 0, SourceOptionsContainerSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.persistentPoster = null;
        } else {
            this.persistentPoster = persistentPoster;
        }
        if ((seen & 2) == 0) {
            this.startOffset = null;
        } else {
            this.startOffset = startOffset;
        }
        if ((seen & 4) == 0) {
            this.startOffsetTimelineReference = null;
        } else {
            this.startOffsetTimelineReference = startOffsetTimelineReference;
        }
    }

    /**
     * Sets all three fields to null whatever arguments and mask it receives, and the no-argument
     * constructor relies on that.
     */
    public SourceOptionsSurrogate(Boolean bl, Double d2, TimelineReferencePoint timelineReferencePoint, int mask, DefaultConstructorMarker marker) {
        this.persistentPoster = null;
        this.startOffset = null;
        this.startOffsetTimelineReference = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SourceOptionsSurrogate)) {
            return false;
        }
        SourceOptionsSurrogate sourceOptionsSurrogate = (SourceOptionsSurrogate)object;
        if (!Intrinsics.areEqual(this.persistentPoster, sourceOptionsSurrogate.persistentPoster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startOffset, sourceOptionsSurrogate.startOffset)) {
            return false;
        }
        // Enum constants are compared by identity, which matches their equality.
        return this.startOffsetTimelineReference == sourceOptionsSurrogate.startOffsetTimelineReference;
    }

    @Override
    public final int hashCode() {
        Object object = this.persistentPoster;
        int timelineHash = 0;
        // Null fields contribute 0, so a surrogate with all fields null hashes to (0 * 31 + 0) *
        // 31 + 0 = 0.
        int posterHash = object == null ? 0 : object.hashCode();
        object = this.startOffset;
        int offsetHash = object == null ? 0 : object.hashCode();
        TimelineReferencePoint timelineReferencePoint = this.startOffsetTimelineReference;
        // The early return for a null reference uses the same formula with timelineHash left at 0.
        if (timelineReferencePoint == null) return (posterHash * 31 + offsetHash) * 31 + timelineHash;
        timelineHash = timelineReferencePoint.hashCode();
        return (posterHash * 31 + offsetHash) * 31 + timelineHash;
    }

    @Override
    public final String toString() {
        return androidx.room.a_2.b("SourceOptionsContainer(persistentPoster=").append(this.persistentPoster).append(", startOffset=")
                .append(this.startOffset).append(", startOffsetTimelineReference=").append(this.startOffsetTimelineReference).append(')').toString();
    }

    public static final class SourceOptionsContainerSerializer
    implements GeneratedSerializer {
        public static final SourceOptionsContainerSerializer INSTANCE = new SourceOptionsContainerSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Index 0 is persistentPoster, 1 is startOffset and 2 is startOffsetTimelineReference,
            // and each true flag marks that element as optional, so input without it is accepted.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceOptionsContainer", INSTANCE, 3);
            serialDescriptor.addElement("persistentPoster", true);
            serialDescriptor.addElement("startOffset", true);
            serialDescriptor.addElement("startOffsetTimelineReference", true);
            descriptor = serialDescriptor;
        }

        private SourceOptionsContainerSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each serializer is wrapped as nullable so that an explicit null in the input decodes
            // to null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimelineReferencePointSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            TimelineReferencePoint timelineReferencePoint = null;
            Double startOffset = null;
            Boolean persistentPoster = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Accepts an explicit null as well as a value, and either way bit 0 is
                        // set.
                        persistentPoster = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, persistentPoster);
                        seen |= 1;
                        continue;
                    }
                    if (index == 1) {
                        startOffset = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, startOffset);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than 0, 1 or 2 aborts decoding.
                    if (index != 2) throw new UnknownFieldException(index);
                    timelineReferencePoint = (TimelineReferencePoint) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, TimelineReferencePointSerializer.INSTANCE, timelineReferencePoint);
                    seen |= 4;
                    continue;
                }
                reading = false;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask is passed on, and the constructor sets the fields for absent elements to
            // null.
            return new SourceOptionsSurrogate(seen, persistentPoster, startOffset, timelineReferencePoint);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SourceOptionsSurrogate surrogate = (SourceOptionsSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(surrogate, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Boolean persistentPoster = surrogate.persistentPoster;
            // Null fields are skipped instead of being written as null. For example, if only
            // startOffset is 10.0, only index 1 is written; decoding that gives seen = 2, so
            // persistentPoster and the reference come back null.
            if (persistentPoster != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, persistentPoster);
            }
            Double startOffset = surrogate.startOffset;
            if (startOffset != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, startOffset);
            }
            TimelineReferencePoint timelineReferencePoint = surrogate.startOffsetTimelineReference;
            if (timelineReferencePoint != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, TimelineReferencePointSerializer.INSTANCE, timelineReferencePoint);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
