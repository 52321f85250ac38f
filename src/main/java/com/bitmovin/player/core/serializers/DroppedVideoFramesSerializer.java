/*
 * Converts a PlayerEvent.DroppedVideoFrames, an int frame count plus a double elapsed time, to and
 * from a structured format. The descriptor puts droppedFrames at index 0 and elapsedTime at index
 * 1, and both directions use those indices. Decoding accepts the two keys in any order, marks each
 * in a bit mask and throws if either is missing; encoding always writes both.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DroppedVideoFramesSerializer implements KSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final DroppedVideoFramesSerializer INSTANCE = new DroppedVideoFramesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2);
        generated.addElement("droppedFrames", false);
        generated.addElement("elapsedTime", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DroppedVideoFramesSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is ignored, so elements are always read through the index loop below.
        composite.decodeSequentially();
        double elapsedTime = 0.0;
        boolean decoding = true;
        int seen = 0;
        // The zero starting values never reach the event: the mask check below rejects input in
        // which either key is absent.
        int droppedFrames = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // end of the structure
                    decoding = false;
                    continue;
                case 0:
                    droppedFrames = composite.decodeIntElement(descriptor, 0);
                    // Bits 1 and 2 mark droppedFrames and elapsedTime; a repeated key leaves the
                    // last value read.
                    seen |= 1;
                    continue;
                case 1:
                    elapsedTime = composite.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: input with only elapsedTime gives seen = 2 and 2 & 3 = 2, so the missing
            // droppedFrames is reported here.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        return new PlayerEvent.DroppedVideoFrames(droppedFrames, elapsedTime);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.DroppedVideoFrames frames = (PlayerEvent.DroppedVideoFrames) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frames, "value");
        PluginGeneratedSerialDescriptor descriptor = DroppedVideoFramesSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // No default checks: both elements are required, so each is written every time.
        composite.encodeIntElement(descriptor, 0, frames.droppedFrames);
        composite.encodeDoubleElement(descriptor, 1, frames.elapsedTime);
        composite.endStructure(descriptor);
    }

    private DroppedVideoFramesSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
