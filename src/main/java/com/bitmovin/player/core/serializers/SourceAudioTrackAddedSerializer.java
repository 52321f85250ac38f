/*
 * Serializes SourceEvent.AudioTrackAdded as a structure with one required element, track, holding
 * an AudioTrack. The track goes through a ContextualSerializer with no fallback. A serializer for
 * AudioTrack must therefore be registered in the serializers module of the format in use, or the
 * contextual lookup fails for both reading and writing.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.ql2;

import i.TouchEventNames;

public final class SourceAudioTrackAddedSerializer implements KSerializer {
    public static final SourceAudioTrackAddedSerializer INSTANCE = new SourceAudioTrackAddedSerializer();
    /**
     * The descriptor has a single element, track, at index 0, and it is not optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded", null, 1, "track", false);

    private SourceAudioTrackAddedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ql2.f(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
        beginStructure.decodeSequentially();
        AudioTrack audioTrack = null;
        boolean z = true;
        // Bit 1 is set once track has been read.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                // Any index other than 0 or -1 is rejected as an unknown field.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                audioTrack = (AudioTrack) beginStructure.decodeSerializableElement(serialDescriptorImpl, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioTrack);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptorImpl);
        // Example: an empty structure leaves i = 0, and 0 & 1 = 0, so the missing-field exception
        // is raised instead of an event being built with a null track.
        if (1 == (i & 1)) {
            return new SourceEvent.AudioTrackAdded(audioTrack);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, serialDescriptorImpl);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SourceEvent.AudioTrackAdded value = (SourceEvent.AudioTrackAdded) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
        // Writing uses the same contextual serializer as reading, so the registered AudioTrack
        // serializer controls both directions.
        beginStructure.encodeSerializableElement(serialDescriptorImpl, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), value.getTrack());
        beginStructure.endStructure(serialDescriptorImpl);
    }
}
