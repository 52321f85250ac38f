/*
 * Serializes PlayerEvent.PlaylistTransition as two required Source elements: from at index 0 and
 * to at index 1. The two use different serializers. from goes straight through a polymorphic
 * serializer for Source. to goes through a contextual serializer that falls back to the same
 * polymorphic one, so a contextual Source serializer registered in the format's module affects
 * only to. serialize and deserialize must keep that pairing for each index, or data written by one
 * will not read back with the other.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.ql2;

import i.TouchEventNames;

public final class PlaylistTransitionSerializer implements KSerializer {
    public static final PlaylistTransitionSerializer INSTANCE = new PlaylistTransitionSerializer();
    /**
     * The descriptor is built in this field initializer, and the static block below then adds the
     * second element. Java runs static initializers in source order, so the field is set before
     * addElement is called on it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition", null, 2, "from", false);

    private PlaylistTransitionSerializer() {
    }

    static {
        descriptor.addElement("to", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ql2.f(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
        beginStructure.decodeSequentially();
        Source source = null;
        Source source2 = null;
        boolean z = true;
        // Bit 1 marks from and bit 2 marks to.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // source2 holds from and source holds to; the constructor call below passes them
                // in that order.
                source2 = (Source) beginStructure.decodeSerializableElement(serialDescriptorImpl, 0, new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), source2);
                i |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                source = (Source) beginStructure.decodeSerializableElement(serialDescriptorImpl, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), source);
                i |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptorImpl);
        // Both elements are required (mask 3). Example: input with only from gives i = 1, and 1 &
        // 3 = 1, so the missing-field exception is raised for to.
        if (3 == (i & 3)) {
            return new PlayerEvent.PlaylistTransition(source2, source);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, serialDescriptorImpl);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.PlaylistTransition value = (PlayerEvent.PlaylistTransition) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
        // from is written with the polymorphic serializer directly and to with the contextual one,
        // matching indices 0 and 1 on read.
        beginStructure.encodeSerializableElement(serialDescriptorImpl, 0, new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), value.getFrom());
        beginStructure.encodeSerializableElement(serialDescriptorImpl, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), value.getTo());
        beginStructure.endStructure(serialDescriptorImpl);
    }
}
