/*
 * Converts SourceEvent.AudioQualitiesChanged to and from a two-element structure:
 * oldAudioQualities at index 0 and newAudioQualities at index 1. Each is a list whose AudioQuality
 * items are serialized contextually. serialize writes both lists. deserialize reads them in any
 * order, records each in a seen mask, and throws a missing-field error unless both arrived before
 * it builds the event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

import i.TouchEventNames;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioQualitiesChangedSerializer implements KSerializer<SourceEvent.AudioQualitiesChanged> {

    public static final AudioQualitiesChangedSerializer INSTANCE = new AudioQualitiesChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index 1 is added here as newAudioQualities, while serialize and deserialize use index 0
        // for oldAudioQualities. Neither element is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2, "oldAudioQualities", false);
        pluginGeneratedSerialDescriptor.addElement("newAudioQualities", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AudioQualitiesChangedSerializer() {
    }

    public SourceEvent.AudioQualitiesChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The return value is ignored, so decoding always goes through the index loop below.
        beginStructure.decodeSequentially();
        List newAudioQualities = null;
        List oldAudioQualities = null;
        boolean reading = true;
        // Bit 0 marks oldAudioQualities and bit 1 marks newAudioQualities. Input holding only the
        // new list ends with mask 2, and since 2 & 3 is not 3, the missing-field error is raised.
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // A fresh list serializer is built on each read. Its AudioQuality items are
                // resolved through the decoder's serializers module, so decoding needs a
                // serializer for AudioQuality registered there.
                oldAudioQualities = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0])), oldAudioQualities);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                newAudioQualities = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0])), newAudioQualities);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioQualitiesChanged(oldAudioQualities, newAudioQualities);
    }

    /**
     * Writes both lists through the non-nullable call, so neither list is given null handling.
     * Each AudioQuality goes through the same contextual lookup as on read.
     */
    public void serialize(Encoder encoder, SourceEvent.AudioQualitiesChanged audioQualitiesChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioQualitiesChanged, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0])), audioQualitiesChanged.oldAudioQualities);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0])), audioQualitiesChanged.newAudioQualities);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
