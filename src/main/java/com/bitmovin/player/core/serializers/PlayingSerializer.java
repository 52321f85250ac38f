/*
 * Converts playing events, which carry a single required double time, to and from
 * kotlinx.serialization formats. The shared descriptor names that one element, and deserialize
 * insists it was read before building the event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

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

public final class PlayingSerializer implements KSerializer<PlayerEvent.Playing> {
    public static final PlayingSerializer INSTANCE = new PlayingSerializer();
    /**
     * One element, time, at index 0, flagged as required.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private PlayingSerializer() {
    }

    @Override
    public final PlayerEvent.Playing deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        double d = 0.0d;
        boolean z = true;
        int i = 0;
        // Reading continues until the decoder returns -1. Any index other than 0 throws
        // UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                d = beginStructure.decodeDoubleElement(descriptor2, 0);
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Bit 0 records that time was read. Input lacking it, such as an empty object, reaches
        // throwMissingFieldException, which throws MissingFieldException naming time.
        if (1 == (i & 1)) {
            return new PlayerEvent.Playing(d);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor2);
        return null;
    }

    /**
     * The event's value is checked for null before anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, PlayerEvent.Playing playing) {
        Intrinsics.checkNotNullParameter((Object) encoder, "encoder");
        Intrinsics.checkNotNullParameter((Object) playing, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // time is always written, since decoding has no default to fall back on.
        beginStructure.encodeDoubleElement(descriptor2, 0, playing.getTime());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
