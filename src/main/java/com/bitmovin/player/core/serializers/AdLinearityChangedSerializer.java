/*
 * Converts the ad-linearity-changed player event to and from a kotlinx.serialization structure
 * that holds one required boolean element, isLinear. serialize opens a structure on the shared
 * descriptor, writes element 0 and closes the structure. deserialize reads element indices until
 * the decoder reports the end, records in a bit mask which elements it saw, and builds the event
 * only when bit 0 is set. Both directions use the same static descriptor, so index 0 must mean
 * isLinear on both sides.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.internal.PluginExceptionsKt;
import i.TouchEventNames;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds no per-call state, because both directions work only on locals and the static descriptor.
 */
public final class AdLinearityChangedSerializer implements KSerializer {

    public static final AdLinearityChangedSerializer INSTANCE = new AdLinearityChangedSerializer();

    /**
     * Built from the event's serial name with a single element named isLinear, and deserialize
     * accepts that element only at index 0.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged", null, 1, "isLinear", false);

    private AdLinearityChangedSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every element read must pass this same descriptor, and endStructure must receive it once
        // the loop is done.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        boolean isLinear = false;
        while (reading) {
            // The decoder returns the next element index, or -1 when the structure has no more
            // elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Any index other than 0 is not part of this format and aborts decoding.
                if (index != 0) throw new UnknownFieldException(index);
                isLinear = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                // Bit 0 records that isLinear arrived, and a repeated element simply overwrites
                // the earlier value.
                seen |= 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, an input with no elements leaves seen at 0, and 0 & 1 != 1, so decoding
        // fails with a missing-field error instead of defaulting to false.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
            // throwMissingFieldException always throws, so this statement only closes the path for
            // Java's flow analysis.
            throw null;
        }
        return new PlayerEvent.AdLinearityChanged(isLinear);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.AdLinearityChanged changed = (PlayerEvent.AdLinearityChanged) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(changed, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written at index 0, the only index deserialize accepts, so the value can be read back.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, changed.isLinear);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
