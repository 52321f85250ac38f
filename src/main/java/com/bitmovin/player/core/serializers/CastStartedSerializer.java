/*
 * Converts PlayerEvent.CastStarted to and from a structure with one required element, deviceName,
 * encoded as a nullable string. Decoding collects the element in an index loop, tracks it in a bit
 * mask and fails with a missing-field error when it never appeared. Encoding always writes the
 * element, even when the name is null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import i.TouchEventNames;

public final class CastStartedSerializer implements KSerializer {
    public static final CastStartedSerializer INSTANCE = new CastStartedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry(
            "com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1, "deviceName", false);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CastStartedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        String deviceName = null;
        int doNext = 1;
        int fieldCount = 0;
        // Index 0 is the only element; -1 ends the loop, and any other index throws
        // UnknownFieldException.
        while (doNext != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Nullable decoding accepts an explicit null, and that still counts as present and
                // sets bit 0.
                deviceName = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE,
                        deviceName);
                fieldCount |= 1;
                continue;
            }
            doNext = 0;
        }
        composite.endStructure(descriptor);
        // deviceName is required
        if (1 != (fieldCount & 1)) {
            // Example: an empty structure leaves the mask at 0, and 0 & 1 is not 1, so a
            // MissingFieldException reports deviceName. throwMissingFieldException throws, so the
            // throw null after it only ends the branch for the Java compiler.
            PluginExceptionsKt.throwMissingFieldException(fieldCount, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.CastStarted(deviceName);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.CastStarted started = (PlayerEvent.CastStarted) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(started, "value");
        PluginGeneratedSerialDescriptor descriptor = CastStartedSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Written unconditionally, so the required key is always present for the decoder above.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, started.deviceName);
        composite.endStructure(descriptor);
    }

    private CastStartedSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
