/*
 * Converts a SourceEvent.AudioTracksChanged, which carries an old and a new list of audio tracks,
 * to and from a structured format. The descriptor fixes oldAudioTracks at index 0 and
 * newAudioTracks at index 1; deserialize fills each list by that index and serialize writes both
 * in the same order. Each list is handled by an ArrayListSerializer whose elements go through a
 * ContextualSerializer for AudioTrack, so the serializer for a single track comes from the
 * format's serializers module at run time rather than from this class.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioTracksChangedSerializer implements KSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final AudioTracksChangedSerializer INSTANCE = new AudioTracksChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged", null, 2);
        generated.addElement("oldAudioTracks", false);
        generated.addElement("newAudioTracks", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AudioTracksChangedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Its result is ignored, so elements are always read through the index loop, in whatever
        // order they arrive.
        composite.decodeSequentially();
        List newAudioTracks = null;
        List oldAudioTracks = null;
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
                    // The list serializer is built anew for each element; with no fallback given,
                    // the contextual lookup works only if the format's module registers a
                    // serializer for AudioTrack.
                    oldAudioTracks = composite.decodeSerializableElement(descriptor, 0,
                            new ArrayListSerializer<>(new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0])),
                            oldAudioTracks);
                    // Bit 1 marks the old list and bit 2 the new one; an empty list still sets its
                    // bit, since only presence counts.
                    seen |= 1;
                    continue;
                case 1:
                    newAudioTracks = composite.decodeSerializableElement(descriptor, 1,
                            new ArrayListSerializer<>(new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0])),
                            newAudioTracks);
                    seen |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // both track lists are required
        if (3 != (seen & 3)) {
            // Example: input with only newAudioTracks leaves seen = 2, and 2 & 3 = 2 differs from
            // 3, so the missing old list is reported.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        // The old list goes first, matching index 0.
        return new SourceEvent.AudioTracksChanged(oldAudioTracks, newAudioTracks);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceEvent.AudioTracksChanged changed = (SourceEvent.AudioTracksChanged) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(changed, "value");
        PluginGeneratedSerialDescriptor descriptor = AudioTracksChangedSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both lists are always written, with no default check, because neither element is
        // optional.
        composite.encodeSerializableElement(descriptor, 0,
                new ArrayListSerializer<>(new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0])),
                changed.oldAudioTracks);
        composite.encodeSerializableElement(descriptor, 1,
                new ArrayListSerializer<>(new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0])),
                changed.newAudioTracks);
        composite.endStructure(descriptor);
    }

    private AudioTracksChangedSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
