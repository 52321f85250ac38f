/*
 * Keeps the fields of a chapter table-of-contents ID3 frame in a serializable form, together with
 * the kotlinx.serialization serializer for it. Serializer.serialize writes all eight fields by
 * descriptor index. Serializer.deserialize reads indices in any order, sets one bit per field in a
 * mask and passes the mask to the checking constructor, which rejects the object unless all eight
 * bits are set. The two array fields go through the shared $childSerializers table, while the
 * strings, the booleans and the int use built-in serializers. hashCode and toString use the
 * arrays' contents.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;
import i.RequestUtils;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Fields are public and final, and the serializer reads them directly when encoding.
 */
@Serializable
public final class ChapterTocFrameSurrogate {

    public final String elementId;

    public final boolean isRoot;

    public final boolean isOrdered;

    /**
     * Encoded through the String array serializer held in $childSerializers[3].
     */
    public final String[] children;

    /**
     * Each element goes through a polymorphic serializer, so the concrete Id3Frame subclasses must
     * be known to the serializers module in use.
     */
    public final Id3Frame[] subFrames;

    /**
     * Stored as given, and nothing here ties it to the length of subFrames.
     */
    public final int subFrameCount;

    public final String id;

    public final String type;
    public static final Companion Companion;
    /**
     * Indexed by element position. Only positions 3 and 4, the arrays, hold serializers; the
     * others are null because childSerializers and the encode calls use built-in primitive
     * serializers there.
     */
    public static final KSerializer<Object>[] $childSerializers;

    // Used by the generated serializer; all eight fields are required.
    public ChapterTocFrameSurrogate(int seen, String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        // 255 covers the eight low bits, one per element. For example, a payload without type sets
        // only bits 0 to 6, so seen is 127, and 127 & 0xFF = 127 != 255, which makes the
        // constructor throw a missing-field error built from the serializer's descriptor.
        if (255 != (seen & 0xFF)) {
            Objects.requireNonNull(ChapterTocFrameSurrogate.Serializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seen, 255, ChapterTocFrameSurrogate.Serializer.descriptor);
            throw null;
        }
        // No null checks are made on this path, so values go straight from the decoder into the
        // fields.
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * For callers that build a surrogate directly: elementId, children, id and type are
     * null-checked, while subFrames is not checked.
     */
    public ChapterTocFrameSurrogate(String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChapterTocFrameSurrogate)) {
            return false;
        }
        ChapterTocFrameSurrogate chapterTocFrameSurrogate = (ChapterTocFrameSurrogate)object;
        if (!Intrinsics.areEqual(this.elementId, chapterTocFrameSurrogate.elementId)) {
            return false;
        }
        if (this.isRoot != chapterTocFrameSurrogate.isRoot) {
            return false;
        }
        if (this.isOrdered != chapterTocFrameSurrogate.isOrdered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, chapterTocFrameSurrogate.children)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subFrames, chapterTocFrameSurrogate.subFrames)) {
            return false;
        }
        if (this.subFrameCount != chapterTocFrameSurrogate.subFrameCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, chapterTocFrameSurrogate.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, chapterTocFrameSurrogate.type);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, where 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false; each array contributes Arrays.hashCode of its contents.
        int hash = (((((this.elementId.hashCode() * 31 + (this.isRoot ? 1231 : 1237)) * 31 + (!this.isOrdered ? 1237 : 1231)) * 31 + Arrays.hashCode(this.children)) * 31
                + Arrays.hashCode(this.subFrames)) * 31 + this.subFrameCount) * 31;
        int combined = RequestUtils.combineHash(this.id, hash, 31);
        // Every field that equals compares also feeds this hash, so adding or removing a field
        // means changing both methods.
        return this.type.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Arrays are printed with Arrays.toString so that their elements appear, not their
        // identity strings.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.room.a_2.b("ChapterTocFrameSurrogate(elementId=")
                .append(this.elementId).append(", isRoot=").append(this.isRoot).append(", isOrdered=").append(this.isOrdered).append(", children=")
                .append(Arrays.toString(this.children)).append(", subFrames=").append(Arrays.toString(this.subFrames)).append(", subFrameCount=")
                .append(this.subFrameCount).append(", id=").append(this.id).append(", type="), this.type, ')');
    }

    static {
        Companion = new Companion(null);
        // Built once at class load. Each array serializer gets the element KClass so it can
        // produce String[] and Id3Frame[], which deserialize casts its results to.
        $childSerializers = new KSerializer[]{null, null, null, new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE), new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(Id3Frame.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Id3Frame.class), new Annotation[0])), null, null, null};
    }

    /**
     * Shared serializer instance, which Companion.serializer also returns.
     */
    public static final class Serializer
    implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices that serialize, deserialize and
            // childSerializers use, and each false flag marks that element as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate", INSTANCE, 8);
            serialDescriptor.addElement("elementId", false);
            serialDescriptor.addElement("isRoot", false);
            serialDescriptor.addElement("isOrdered", false);
            serialDescriptor.addElement("children", false);
            serialDescriptor.addElement("subFrames", false);
            serialDescriptor.addElement("subFrameCount", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Follows the descriptor's positions: strings at 0, 6 and 7, booleans at 1 and 2, the
            // int at 5, and the two array serializers from $childSerializers at 3 and 4.
            KSerializer<Object>[] serializers = $childSerializers;
            KSerializer[] result = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            result[1] = BooleanSerializer.INSTANCE;
            result[2] = BooleanSerializer.INSTANCE;
            result[3] = serializers[3];
            result[4] = serializers[4];
            result[5] = IntSerializer.INSTANCE;
            result[6] = stringSerializer;
            result[7] = stringSerializer;
            return result;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = $childSerializers;
            compositeDecoder.decodeSequentially();
            // Object fields start null and primitives start at false or 0, so a missing element
            // leaves its default and is then rejected by the mask check in the constructor.
            String elementId = null;
            String[] children = null;
            Id3Frame[] subFrames = null;
            String id = null;
            String type = null;
            boolean reading = true;
            int seen = 0;
            boolean isRoot = false;
            boolean isOrdered = false;
            int subFrameCount = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 means the structure has no more elements.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        elementId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        isRoot = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        isOrdered = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        // The previous value is passed along so a decoder that merges repeated
                        // elements can combine them; otherwise the new value replaces it.
                        children = (String[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], children);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        subFrames = (Id3Frame[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, serializers[4], subFrames);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        subFrameCount = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    }
                    case 6: {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    }
                    case 7: {
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    }
                    // Indices outside 0 to 7 do not belong to this descriptor and abort decoding.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the checking constructor, which throws unless all eight bits are
            // set.
            return new ChapterTocFrameSurrogate(seen, elementId, isRoot, isOrdered, children, subFrames, subFrameCount, id, type);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ChapterTocFrameSurrogate surrogate = (ChapterTocFrameSurrogate) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(surrogate, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = $childSerializers;
            // All eight elements are written in index order, since none of them is optional.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, surrogate.elementId);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, surrogate.isRoot);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, surrogate.isOrdered);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, serializers[3], surrogate.children);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, serializers[4], surrogate.subFrames);
            compositeEncoder.encodeIntElement(serialDescriptor, 5, surrogate.subFrameCount);
            compositeEncoder.encodeStringElement(serialDescriptor, 6, surrogate.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 7, surrogate.type);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return new KSerializer[0];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ChapterTocFrameSurrogate> serializer() {
            return ChapterTocFrameSurrogate.Serializer.INSTANCE;
        }
    }
}
