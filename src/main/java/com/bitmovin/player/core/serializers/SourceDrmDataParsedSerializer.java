/*
 * Converts SourceEvent.DrmDataParsed to and from a one-element structure. Its element "data" holds
 * the DrmData, read and written through a dn.a_2 built around the DrmData class. Decoding loops
 * until index -1, rejects any index other than 0 and requires bit 1. Encoding writes the single
 * element taken from getData().
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SourceDrmDataParsedSerializer implements dn.c_2<SourceEvent.DrmDataParsed> {
    public static final SourceDrmDataParsedSerializer INSTANCE = new SourceDrmDataParsedSerializer();
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.DrmDataParsed", null, 1, "data",
            false);

    @Override
    public SourceEvent.DrmDataParsed a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        boolean reading = true;
        int seenFields = 0;
        DrmData drmData = null;
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A new wrapper is built on every decode, and the encoder builds its own at index
                // 0. The current drmData is passed along and is still null on the first read.
                drmData = input.X(desc, 0, new dn.a_2<>(hm.j0_2.a(DrmData.class), null, new dn.c_2[0]), drmData);
                seenFields |= 1;
            }
        }
        input.b(desc);
        // With no "data" element, seenFields stays 0 and 0 & 1 is 0, so the flags, the mask 1 and
        // the descriptor go to y.c_2.j.
        if (1 != (seenFields & 1)) {
            y.c_2.j(seenFields, 1, descriptor);
        }
        return new SourceEvent.DrmDataParsed(drmData);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, SourceEvent.DrmDataParsed value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // The single element is written with output.k and read back with input.X at the same index
        // 0.
        output.k(desc, 0, new dn.a_2<>(hm.j0_2.a(DrmData.class), null, new dn.c_2[0]), value.getData());
        output.b(desc);
    }

    private SourceDrmDataParsedSerializer() {
    }
}
