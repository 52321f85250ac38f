/*
 * Serializes an OfflineErrorCode by writing its f member as one primitive value under the serial
 * name "OfflineErrorCode". Decoding is refused.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import app.core.ql2;

public final class OfflineErrorCodeSerializer implements dn.c_2 {

    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();

    public static final hn.v1_2 DESCRIPTOR = (hn.v1_2) fn.l_2.a("OfflineErrorCode", fn.d_2.f_2.a);

    private OfflineErrorCodeSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return DESCRIPTOR;
    }

    // Only encoding is supported.
    @Override
    public final Object a(gn.c_2 decoder) {
        // Every decode attempt throws the exception that i.RequestUtils.newRequest builds from
        // this message.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserialization of OfflineErrorCode not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        OfflineErrorCode code = (OfflineErrorCode) value;
        ql2.f(encoder, "encoder");
        ql2.f(code, "value");
        encoder.h0(code.f);
    }
}
