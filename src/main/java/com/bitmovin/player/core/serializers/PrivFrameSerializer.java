/*
 * Writes an ID3 PrivFrame by copying its owner, private data, id and type into a
 * PrivFrameSurrogate and encoding that object with the surrogate's serializer, whose descriptor
 * this class also reports. Decoding is not supported: a always throws, so what b writes cannot be
 * read back into a PrivFrame through this class.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.PrivFrame;

import app.core.ql2;

public final class PrivFrameSerializer implements dn.c_2 {

    public static final PrivFrameSerializer INSTANCE = new PrivFrameSerializer();
    public static final fn.e_2 descriptor = PrivFrameSurrogate.Companion.serializer().getDescriptor();

    private PrivFrameSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing PrivFrame not implemented");
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        PrivFrame privFrame = (PrivFrame) value;
        ql2.f(encoder, "encoder");
        ql2.f(privFrame, "value");
        encoder.f0(PrivFrameSurrogate.Companion.serializer(), new PrivFrameSurrogate(privFrame.owner, privFrame.privateData, privFrame.id, privFrame.type));
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
