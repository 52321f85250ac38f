/*
 * Converts PlayerEvent.TimeChanged to and from a structure with one required element, time, a
 * double. Decoding sets bit 1 when index 0 arrives and rejects a structure without it. Encoding
 * always writes time at index 0.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import i.TouchEventNames;
import kotlinx.serialization.UnknownFieldException;
import app.core.ql2;

public final class TimeChangedSerializer implements dn.c_2 {
    public static final TimeChangedSerializer INSTANCE = new TimeChangedSerializer();
    /**
     * false marks time as required, matching the bit 1 check in decoding.
     */
    public static final hn.r1_2 descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1, "time", false);

    private TimeChangedSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 beginStructure = decoder.c_5(desc);
        int running = 1;
        beginStructure.x();
        // 0.0 is only a starting value. If index 0 never arrives, mask stays 0 and the check below
        // takes the error path, so no event is built carrying this default.
        double time = 0.0d;
        int mask = 0;
        while (running != 0) {
            int index = beginStructure.b0(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                mask |= 1;
                time = beginStructure.i(desc, 0);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(desc);
        if (1 != (mask & 1)) {
            y.c_2.j(mask, 1, desc);
            throw null;
        }
        return new PlayerEvent.TimeChanged(time);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.TimeChanged value = (PlayerEvent.TimeChanged) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 beginStructure = encoder.c(desc);
        // Written every time, because decoding requires it.
        beginStructure.B(desc, 0, value.getTime());
        beginStructure.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
