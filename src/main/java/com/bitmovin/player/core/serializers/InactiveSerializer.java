/*
 * Converts PlayerEvent.Inactive to and from a structure with no elements. Decoding opens the
 * structure, accepts only the end marker and returns a new event. Encoding opens and closes the
 * structure without writing any element.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InactiveSerializer implements KSerializer {
    public static final InactiveSerializer INSTANCE = new InactiveSerializer();
    /**
     * Zero-element descriptor built directly, with no element names added.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = InactiveSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // the event has no elements, so any index other than the end marker is unknown
        for (int doNext = 1; doNext != 0; doNext = 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // A new event is created on each call and takes no data from the input.
        return new PlayerEvent.Inactive();
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.Inactive inactive = (PlayerEvent.Inactive) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(inactive, "value");
        PluginGeneratedSerialDescriptor descriptor = InactiveSerializer.descriptor;
        // Opening and closing the structure still emits an empty object, so beginStructure on the
        // decode side has one to read.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    private InactiveSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
