/*
 * Converts the source audio-removed event to and from a structure with two required elements,
 * track at index 0 and time at index 1. The track goes through a contextual serializer for
 * AudioTrack with no fallback, so the serializers module in use must provide one; time is a plain
 * double. deserialize collects both elements in any order, marks each in a two-bit mask and builds
 * the event only when both bits are set, and serialize writes them in index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.internal.PluginExceptionsKt;
import i.TouchEventNames;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SourceAudioRemovedSerializer implements KSerializer {

    public static final SourceAudioRemovedSerializer INSTANCE = new SourceAudioRemovedSerializer();

    /**
     * Assigned in the static block at the end of the class, which adds time after track.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    private SourceAudioRemovedSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        AudioTrack track = null;
        boolean reading = true;
        double time = 0.0;
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Only indices 0 and 1 belong to this format, and anything else aborts
                    // decoding.
                    if (index != 1) throw new UnknownFieldException(index);
                    time = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                }
                // The real AudioTrack serializer is looked up in the decoder's serializers module;
                // with a null fallback, decoding fails when none is registered.
                track = (AudioTrack) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), track);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Mask 3 requires bit 0 (track) and bit 1 (time). For example, an input holding only time
        // gives seen = 2, and 2 & 3 = 2, so the throw below reports track as missing.
        if ((seen & 3) == 3) return new SourceEvent.AudioRemoved(track, time);
        PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDescriptor);
        throw null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceEvent.AudioRemoved removed = (SourceEvent.AudioRemoved) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(removed, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Uses the same contextual lookup as deserialize, so a track written here can be read back
        // with the same module.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), removed.track);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, removed.time);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // time is added right after track, so its index follows track's, and the indices used in
        // deserialize and serialize depend on this order.
        PluginGeneratedSerialDescriptor serialDescriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioRemoved", null, 2, "track", false);
        serialDescriptor.addElement("time", false);
        descriptor = serialDescriptor;
    }
}
