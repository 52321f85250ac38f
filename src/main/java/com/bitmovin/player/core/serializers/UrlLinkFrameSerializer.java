/*
 * Writes a UrlLinkFrame by copying its fields into a UrlLinkFrameSurrogate and encoding that with
 * the surrogate's serializer; reading is not supported, and every deserialize call throws
 * SerializationException.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UrlLinkFrameSerializer implements KSerializer {
    public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();
    /**
     * Taken from the surrogate's serializer, so the format sees the surrogate's element layout for
     * this type.
     */
    public static final SerialDescriptor descriptor = UrlLinkFrameSurrogate.Companion.serializer().getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new SerializationException("Deserializing of UrlLinkFrame not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UrlLinkFrame frame = (UrlLinkFrame) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");
        // The surrogate receives description, url, id and type, in the order its constructor
        // expects them.
        UrlLinkFrameSurrogate surrogate = new UrlLinkFrameSurrogate(frame.description, frame.url, frame.id, frame.type);
        // Delegates the whole structure to the surrogate serializer rather than beginning a
        // structure here, so output matches the descriptor above.
        encoder.encodeSerializableValue(UrlLinkFrameSurrogate.Companion.serializer(), surrogate);
    }

    private UrlLinkFrameSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
