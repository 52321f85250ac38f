/*
 * Converts a PlayerEvent.Play to and from a structure with one double element, "time". Decoding
 * starts time at 0.0, replaces it when index 0 arrives and sets bit 1 of the mask. The event is
 * built only when that bit is set, so the 0.0 starting value is never returned for missing input.
 * Encoding writes time unconditionally.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class PlaySerializer implements dn.c_2 {
    public static final PlaySerializer INSTANCE = new PlaySerializer();
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.Play", null, 1, "time", false);

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        double time = 0.0;
        boolean shouldContinue = true;
        int fieldsPresent = 0;
        while (shouldContinue) {
            int index = composite.b0(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If index 0 arrives more than once, each read overwrites time, so the last value
                // wins.
                time = composite.i(desc, 0);
                fieldsPresent |= 1;
                continue;
            }
            shouldContinue = false;
        }
        composite.b(desc);
        if (1 != (fieldsPresent & 1)) {
            y.c_2.j(fieldsPresent, 1, desc);
            throw null;
        }
        return new PlayerEvent.Play(time);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.Play value = (PlayerEvent.Play) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 composite = encoder.c(desc);
        composite.B(desc, 0, value.time);
        composite.b(desc);
    }

    private PlaySerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
