/*
 * Serializes PlayerEvent.VrStereoChanged as a one-element structure holding the boolean stereo at
 * index 0. serialize writes isStereo as a boolean element. deserialize reads it, rejects any other
 * index, and uses a seen mask to require that stereo appeared before it builds the event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import i.TouchEventNames;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VrStereoChangedSerializer implements KSerializer<PlayerEvent.VrStereoChanged> {

    public static final VrStereoChangedSerializer INSTANCE = new VrStereoChangedSerializer();
    /**
     * Declares element 0 under the name stereo; deserialize treats it as required, so input
     * without it throws.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged", null, 1, "stereo", false);

    private VrStereoChangedSerializer() {
    }

    public PlayerEvent.VrStereoChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seenMask = 0;
        // false is only a placeholder, since the mask check below rejects any input where this
        // value was never overwritten.
        boolean stereo = false;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                stereo = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // seenMask is 1 only after stereo was read; with a mask of 0, 0 & 1 = 0 triggers the
        // missing-field error, which names stereo.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
        return new PlayerEvent.VrStereoChanged(stereo);
    }

    public void serialize(Encoder encoder, PlayerEvent.VrStereoChanged vrStereoChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vrStereoChanged, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Written with encodeBooleanElement to pair with decodeBooleanElement on read, so both
        // sides agree on the element's primitive kind.
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, vrStereoChanged.isStereo);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
