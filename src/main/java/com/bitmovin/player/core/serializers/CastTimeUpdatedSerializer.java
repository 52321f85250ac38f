/*
 * Serializes PlayerEvent.CastTimeUpdated as an empty structure: the descriptor has zero elements,
 * and serialize opens and closes a structure with nothing inside. deserialize accepts only input
 * that reports done immediately and returns a new event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CastTimeUpdatedSerializer implements KSerializer<PlayerEvent.CastTimeUpdated> {

    public static final CastTimeUpdatedSerializer INSTANCE = new CastTimeUpdatedSerializer();
    /**
     * Size 0 and no addElement calls, so no element index is valid for this descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated", null, 0);

    private CastTimeUpdatedSerializer() {
    }

    public PlayerEvent.CastTimeUpdated deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Any index other than -1 means the input holds an element that this empty descriptor
            // lacks, so it throws; the loop therefore runs at most once.
            if (decodeElementIndex != -1) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            reading = false;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Nothing is read from the input, so every call builds a new, identical event.
        return new PlayerEvent.CastTimeUpdated();
    }

    public void serialize(Encoder encoder, PlayerEvent.CastTimeUpdated castTimeUpdated) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castTimeUpdated, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        encoder.beginStructure(pluginGeneratedSerialDescriptor).endStructure(pluginGeneratedSerialDescriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
