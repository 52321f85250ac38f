/*
 * Converts source-removed events, which hold a source plus its integer index, to and from
 * kotlinx.serialization formats. Both elements are required: deserialize tracks them in a two-bit
 * mask and throws if either is missing, and serialize always writes both. The source goes through
 * a contextual serializer that falls back to a polymorphic one over Source, so the serializers
 * module decides how concrete source objects are written and read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SourceRemovedSerializer implements KSerializer<PlayerEvent.SourceRemoved> {
    public static final SourceRemovedSerializer INSTANCE = new SourceRemovedSerializer();
    /**
     * Index 0 is source and index 1 is index, both flagged as required.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceRemoved", null, 2);
        pluginGeneratedSerialDescriptor.addElement("source", false);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SourceRemovedSerializer() {
    }

    @Override
    public final PlayerEvent.SourceRemoved deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Source source = null;
        boolean z = true;
        // Bit n of i is set once element n has been read
        int i = 0;
        // Holds the index element. Its 0 start value never reaches an event, because a missing
        // index fails the mask check.
        int i2 = 0;
        // The loop ends when the decoder reports -1. Any index other than 0 or 1 throws
        // UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The contextual lookup for Source is tried first, then polymorphic resolution of
                // the concrete subclass. previousValue is the source read so far, if any.
                source = (Source) beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), source);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = beginStructure.decodeIntElement(descriptor2, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // 3 means bits 0 and 1 are both set. For example, mask 1 (source read, index missing)
        // gives 1 & 3 = 1, so no event is built and MissingFieldException names index.
        if (3 == (i & 3)) {
            return new PlayerEvent.SourceRemoved(source, i2);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, descriptor2);
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.SourceRemoved sourceRemoved) {
        Intrinsics.checkNotNullParameter((Object) encoder, "encoder");
        Intrinsics.checkNotNullParameter((Object) sourceRemoved, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Uses the same serializer shape as deserialize, so a source written here decodes back
        // through the same module lookup.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), sourceRemoved.getSource());
        // The index is written as a plain int, with no default that would allow it to be skipped.
        beginStructure.encodeIntElement(descriptor2, 1, sourceRemoved.getIndex());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
