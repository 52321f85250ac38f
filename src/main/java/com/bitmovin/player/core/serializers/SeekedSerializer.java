/*
 * Reads and writes the Seeked player event as an empty structure. The descriptor has no elements,
 * and serialize opens and closes a structure without writing anything. Deserialize accepts only an
 * end marker before building a new Seeked.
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

public final class SeekedSerializer implements KSerializer {
    public static final SeekedSerializer INSTANCE = new SeekedSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The descriptor has zero elements, so the encoded form carries no fields.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0);
        DESCRIPTOR = descriptor;
    }

    private SeekedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 marks the end of the structure; it is the only index that does not throw.
            if (index == -1) {
                reading = false;
            } else {
                // The event has no elements, so any index is unknown
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // No state is read, so each decoded Seeked is a fresh instance with no fields.
        return new PlayerEvent.Seeked();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        // value is never read, so any value encodes to the same empty structure.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
