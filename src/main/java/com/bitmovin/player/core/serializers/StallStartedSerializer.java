/*
 * Converts PlayerEvent.StallStarted to and from a structure with no elements. serialize writes an
 * empty structure. deserialize rejects any element and returns a newly built StallStarted once the
 * structure ends. The event carries no data, so both directions use only the static zero-element
 * descriptor.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class StallStartedSerializer implements KSerializer {
    public static final StallStartedSerializer INSTANCE = new StallStartedSerializer();

    /**
     * Declares zero elements under the event's fully qualified serial name, with no generated
     * serializer attached.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted", null, 0);

    private StallStartedSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored; the loop still checks that the structure has ended.
        beginStructure.decodeSequentially();
        boolean loop0 = true;
        while (loop0) {
            // Only -1 is accepted. Any reported element throws UnknownFieldException, so the loop
            // body runs no more than once.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            loop0 = false;
        }
        beginStructure.endStructure(serialDescriptor);
        return new PlayerEvent.StallStarted();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.StallStarted stallStarted = (PlayerEvent.StallStarted) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stallStarted, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Nothing is written between begin and end, but both calls are needed for the format to
        // produce an empty structure.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
