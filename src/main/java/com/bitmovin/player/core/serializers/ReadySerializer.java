/*
 * Converts PlayerEvent.Ready to and from an empty structure. The descriptor has zero elements, and
 * serialize opens and closes a structure without writing anything in it. deserialize accepts only
 * a structure that ends at once and returns a new Ready. No state is carried, so every decoded
 * Ready is a fresh instance.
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

public final class ReadySerializer implements KSerializer {
    public static final ReadySerializer INSTANCE = new ReadySerializer();

    /**
     * Zero elements are declared under the event's fully qualified serial name, and no generated
     * serializer is passed.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready", null, 0);

    private ReadySerializer() {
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
        beginStructure.decodeSequentially();
        boolean loop0 = true;
        // The first index read must be -1. Any element index the decoder reports throws
        // UnknownFieldException, so the loop runs once at most.
        while (loop0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                throw new UnknownFieldException(decodeElementIndex);
            }
            loop0 = false;
        }
        beginStructure.endStructure(serialDescriptor);
        return new PlayerEvent.Ready();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.Ready ready = (PlayerEvent.Ready) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ready, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The structure is still opened and closed even with nothing in it, so the format emits an
        // empty structure, such as {} in JSON.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
