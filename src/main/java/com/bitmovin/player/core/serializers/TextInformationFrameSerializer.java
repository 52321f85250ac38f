/*
 * Serializes a TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate. That surrogate is then encoded with its own serializer, whose
 * descriptor this class also reports. Decoding is not supported.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;

public final class TextInformationFrameSerializer implements dn.c_2 {

    public static final TextInformationFrameSerializer INSTANCE = new TextInformationFrameSerializer();

    public static final fn.e_2 descriptor = TextInformationFrameSurrogate.Companion.serializer().getDescriptor();


    private TextInformationFrameSerializer() {
        super();
    }


    @Override // dn.c_2
    public final void b(final gn.d_2 encoder, final Object o) {
        TextInformationFrame frame = (TextInformationFrame) o;
        // The frame is copied into the surrogate.
        TextInformationFrameSurrogate surrogate = new TextInformationFrameSurrogate(frame.description, frame.value, frame.id, frame.type);
        // Delegates the actual field encoding to the surrogate's serializer, so the output shape
        // is defined there, not here.
        encoder.f0(TextInformationFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override // dn.c_2
    public final Object a(final gn.c_2 decoder) {
        // Every decode attempt throws, with a message naming TextInformationFrame as unsupported.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing of TextInformationFrame not implemented");
    }

    @Override // dn.c_2
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
