/*
 * Serializes the CastAvailable player event, which carries no data, as an empty structure, and
 * decodes such a structure back into a new event. The descriptor declares zero elements, so
 * decoding fails on any element index other than the end marker.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import checks.Checks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CastAvailableSerializer implements KSerializer {

    public static final CastAvailableSerializer INSTANCE = new CastAvailableSerializer();

    /**
     * This descriptor has zero elements. Both methods below only open and close a structure
     * against it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastAvailable", null, 0);

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result of decodeSequentially is ignored. The loop below always asks for the next
        // index, which also works when the decoder reports elements by index.
        composite.decodeSequentially();
        // The body runs exactly once. It reads one index and accepts only DECODE_DONE (-1),
        // because a zero-element descriptor has no valid index, and any other value raises
        // UnknownFieldException.
        for (int reading = 1; reading != 0; reading = 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // No fields are read, so each decode returns a fresh, empty event.
        return new PlayerEvent.CastAvailable();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.CastAvailable value = (PlayerEvent.CastAvailable) o;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(value, "value");
        // Opening and at once closing the structure writes an empty object, which deserialize
        // expects to read back.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    private CastAvailableSerializer() {
    }
}
