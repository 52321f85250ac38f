/*
 * Encodes a SourceWarningCode as a single value by passing its value field to encoder.h0, under a
 * descriptor named SourceWarningCode built with fn.d_2.f_2.a. Deserialization is not implemented:
 * a always throws, so output written here cannot be decoded through this class.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

import app.core.ql2;

public final class SourceWarningCodeSerializer implements dn.c_2 {

    public static final SourceWarningCodeSerializer INSTANCE = new SourceWarningCodeSerializer();
    public static final hn.v1_2 descriptor = (hn.v1_2) fn.l_2.a("SourceWarningCode", fn.d_2.f_2.a);

    private SourceWarningCodeSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserialization of SourceWarningCode not implemented");
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        SourceWarningCode sourceWarningCode = (SourceWarningCode) value;
        ql2.f(encoder, "encoder");
        ql2.f(sourceWarningCode, "value");
        encoder.h0(sourceWarningCode.value);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
