/*
 * Encodes ID3 ApicFrame values by copying their mime type, description, picture type, picture
 * data, id and type into an ApicFrameSurrogate. That surrogate is written with the surrogate's
 * serializer, whose descriptor this class also reports. Only encoding works; decoding throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.ApicFrame;

import i.RequestUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ApicFrameSerializer implements KSerializer {
    public static final ApicFrameSerializer INSTANCE = new ApicFrameSerializer();
    /**
     * Taken from the surrogate so the descriptor matches the structure that serialize actually
     * writes.
     */
    public static final SerialDescriptor DESCRIPTOR = ApicFrameSurrogate.Companion.serializer().getDescriptor();

    private ApicFrameSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every call throws the exception returned by RequestUtils.newRequest, so no ApicFrame is
        // ever read back.
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing ApicFrame not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not an ApicFrame fails here with a ClassCastException before anything is
        // encoded.
        ApicFrame apicFrame = (ApicFrame) value;
        // Frames are written through their serializable surrogate
        encoder.encodeSerializableValue(ApicFrameSurrogate.Companion.serializer(), new ApicFrameSurrogate(apicFrame.mimeType, apicFrame.description, apicFrame.pictureType, apicFrame.pictureData, apicFrame.id, apicFrame.type));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
