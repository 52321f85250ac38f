/*
 * Encodes an OfflineWarningCode as its value field alone, under a descriptor named
 * OfflineWarningCode, rather than as a structure with named fields.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

import app.core.ql2;

public final class OfflineWarningCodeSerializer implements dn.c_2 {
    public static final OfflineWarningCodeSerializer INSTANCE = new OfflineWarningCodeSerializer();

    public static final hn.v1_2 descriptor =
        (hn.v1_2)fn.l_2.a("OfflineWarningCode", fn.d_2.f_2.a);

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(final gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder",
            "Deserialization of OfflineWarningCode not implemented");
    }

    @Override
    public final void b(final gn.d_2 encoder,
                        final Object value) {
        OfflineWarningCode code = (OfflineWarningCode)value;
        ql2.f(encoder, "encoder");
        ql2.f(code, "value");
        // Only code.value is passed on, so the encoded form carries no field names and nothing
        // else from the code object.
        encoder.h0(code.value);
    }

    private OfflineWarningCodeSerializer() {
    }
}
