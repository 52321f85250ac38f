/*
 * Converts PlayerEvent.PlaybackFinished, an event with no fields, to and from
 * kotlinx.serialization formats as an empty structure. The descriptor declares zero elements, so
 * decoding accepts only a structure that closes immediately and returns a fresh event. Encoding
 * opens and closes a structure without writing anything.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.ql2;

public final class PlaybackFinishedSerializer implements KSerializer {

    public static final PlaybackFinishedSerializer INSTANCE = new PlaybackFinishedSerializer();

    /**
     * Zero elements and no generated serializer attached, so the serial name is the only thing
     * that identifies the event.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished", null, 0);

    private PlaybackFinishedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ql2.f(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // With no declared elements, the first index the decoder reports other than -1 throws
        // UnknownFieldException.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new PlayerEvent.PlaybackFinished();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.PlaybackFinished value = (PlayerEvent.PlaybackFinished) o;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The value has nothing to write, so only the empty structure is emitted, using the same
        // descriptor that decoding expects.
        encoder.beginStructure(pluginGeneratedSerialDescriptor).endStructure(pluginGeneratedSerialDescriptor);
    }
}
