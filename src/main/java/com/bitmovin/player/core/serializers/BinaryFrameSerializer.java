/*
 * Encodes a BinaryFrame by copying its c, a and b fields into a BinaryFrameSurrogate and handing
 * that to the surrogate's serializer. It reuses that serializer's descriptor, so both describe the
 * same shape. Decoding always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import app.core.ql2;

public final class BinaryFrameSerializer implements dn.c_2<BinaryFrame> {

    public static final BinaryFrameSerializer INSTANCE = new BinaryFrameSerializer();

    public static final fn.e_2 descriptor;

    static {
        descriptor = BinaryFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private BinaryFrameSerializer() {
    }

    @Override
    public BinaryFrame a(gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing of BinaryFrame not implemented");
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, BinaryFrame value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        encoder.f0(BinaryFrameSurrogate.Companion.serializer(), new BinaryFrameSurrogate(value.c, value.a, value.b));
    }
}
