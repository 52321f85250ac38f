/*
 * Converts LicensingConfig to and from a one-element structure whose only element, delay, sits at
 * index 0. Decoding loops over indices from the decoder until it sees -1 and then rebuilds the
 * config. Encoding writes delay only when it is non-zero or when cgen.Z asks for it, so a zero
 * delay and an absent delay read back the same.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.LicensingConfig;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class LicensingConfigSerializer implements dn.c_2 {
    public static final LicensingConfigSerializer INSTANCE = new LicensingConfigSerializer();
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.LicensingConfig", null, 1, "delay", true);

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 sdesc = descriptor;
        gn.a_2 cdec = decoder.c_5(sdesc);
        cdec.x();
        // Starts at 0, so input without a delay element yields LicensingConfig(0), the same value
        // the encoder leaves out.
        int delay = 0;
        int bitMask = 0;
        boolean decouple_peer = true;
        while (decouple_peer) {
            int loop_index = cdec.b0(sdesc);
            if (loop_index != -1) {
                if (loop_index == 0) {
                    delay = cdec.S(sdesc, 0);
                    bitMask |= 1;
                } else {
                    throw new UnknownFieldException(loop_index);
                }
            } else {
                decouple_peer = false;
            }
        }
        cdec.b(sdesc);
        if ((bitMask & 0) != 0) {
            y.c_2.j(bitMask, 0, sdesc);
            throw null;
        }
        return new LicensingConfig(delay);
    }

    @Override
    public void b(gn.d_2 encoder, Object obj) {
        LicensingConfig value = (LicensingConfig) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 sdesc = descriptor;
        gn.b_2 cgen = encoder.c(sdesc);
        // Example: a config with delay 0 is skipped unless cgen.Z(sdesc, 0) is true, and decoding
        // the empty result gives delay 0 again.
        if (cgen.Z(sdesc, 0) || value.delay != 0) {
            cgen.s(sdesc, 0, value.delay);
        }
        cgen.b(sdesc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    private LicensingConfigSerializer() {
    }
}
