/*
 * Reads and writes the PictureInPictureAvailabilityChanged player event as a structure with one
 * required boolean element, isPictureInPictureAvailable, at index 0. Both directions go through
 * the shared DESCRIPTOR. Deserialize records which elements arrived in a bit mask and fails if the
 * boolean was absent.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PictureInPictureAvailabilityChangedSerializer implements KSerializer {
    public static final PictureInPictureAvailabilityChangedSerializer INSTANCE = new PictureInPictureAvailabilityChangedSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The single element is flagged not optional by the false argument, so decoding demands
        // it.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged", null, 1);
        descriptor.addElement("isPictureInPictureAvailable", false);
        DESCRIPTOR = descriptor;
    }

    private PictureInPictureAvailabilityChangedSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean available = false;
        // Each bit marks an element that has been decoded
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Index 0 is the only element; any other index aborts with UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                available = composite.decodeBooleanElement(descriptor, 0);
                seenFields |= 1;
            }
        }
        composite.endStructure(descriptor);
        // The bit with value 1 must be set. For input with no elements, seenFields stays 0, 0 & 1
        // = 0, and the missing-field exception is thrown.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, descriptor);
            // throwMissingFieldException does not return; this throw only keeps the branch from
            // falling through to construction.
            throw null;
        }
        return new PlayerEvent.PictureInPictureAvailabilityChanged(available);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.PictureInPictureAvailabilityChanged pictureInPictureAvailabilityChanged = (PlayerEvent.PictureInPictureAvailabilityChanged) value;
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each call writes the flag, matching the required element the decoder checks for.
        composite.encodeBooleanElement(descriptor, 0, pictureInPictureAvailabilityChanged.isPictureInPictureAvailable);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
