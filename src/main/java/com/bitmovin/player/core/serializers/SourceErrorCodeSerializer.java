/*
 * Writes a SourceErrorCode as the one value its getValue returns, under a primitive descriptor
 * named "SourceErrorCode". Reading one back is not supported, and every decode call throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.SourceErrorCode;

import i.RequestUtils;
import app.core.ql2;

public final class SourceErrorCodeSerializer implements dn.c_2 {
    public static final SourceErrorCodeSerializer INSTANCE = new SourceErrorCodeSerializer();
    public static final hn.v1_2 descriptor = (hn.v1_2) fn.l_2.a("SourceErrorCode", fn.d_2.f_2.a);

    private SourceErrorCodeSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        // Throws what RequestUtils.newRequest returns, so a caller gets an exception, never a
        // value, whatever the input.
        throw RequestUtils.newRequest(decoder, "decoder", "Deserialization of SourceErrorCode not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        SourceErrorCode value = (SourceErrorCode) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        encoder.h0(value.getValue());
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
