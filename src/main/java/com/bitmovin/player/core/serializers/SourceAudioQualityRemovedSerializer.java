/*
 * Converts a source audio-quality removal event to and from a structure with one required element
 * holding the removed AudioQuality. The quality is encoded and decoded through a
 * ContextualSerializer, so the format's serializers module must register an AudioQuality
 * serializer. Decoding records the element in a one-bit mask and rejects input where it never
 * appeared.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import i.TouchEventNames;

import kotlinx.serialization.UnknownFieldException;

public final class SourceAudioQualityRemovedSerializer implements KSerializer<SourceEvent.AudioQualityRemoved> {

    public static final SourceAudioQualityRemovedSerializer INSTANCE = new SourceAudioQualityRemovedSerializer();

    /**
     * Built with a single required element, audioQuality, at index 0; no further elements are
     * added.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved", null, 1, "audioQuality", false);

    private SourceAudioQualityRemovedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public SourceEvent.AudioQualityRemoved deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        int i = 0;
        AudioQuality audioQuality = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Uses the non-nullable decode call, unlike the change event's nullable one, so
                // this element is expected to carry a value rather than null.
                audioQuality = (AudioQuality) beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQuality);
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // i = 0, which is also the case for an empty structure, means audioQuality never appeared,
        // so decoding fails.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor2);
            throw null;
        }
        return new SourceEvent.AudioQualityRemoved(audioQuality);
    }


    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioQualityRemoved audioQualityRemoved) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioQualityRemoved, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written unconditionally because the element is required, and read back through the same
        // contextual lookup.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQualityRemoved.audioQuality);
        beginStructure.endStructure(descriptor2);
    }
}
