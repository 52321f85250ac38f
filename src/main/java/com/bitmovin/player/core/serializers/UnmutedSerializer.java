/*
 * Maps PlayerEvent.Unmuted, which carries no fields, to and from an empty structure with a
 * zero-element descriptor. The decoder reads one index, throws UnknownFieldException for anything
 * but -1, then closes the structure and returns a new event. The encoder only opens and closes the
 * structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class UnmutedSerializer implements dn.c_2<PlayerEvent.Unmuted> {
    public static final UnmutedSerializer INSTANCE = new UnmutedSerializer();
    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.Unmuted", null, 0);

    @Override
    public PlayerEvent.Unmuted a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        boolean reading = true;
        input.x();
        while (reading) {
            int index = input.b0(desc);
            // The loop ends after one index either way: -1 clears reading, and any other value
            // throws.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        input.b(desc);
        return new PlayerEvent.Unmuted();
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, PlayerEvent.Unmuted value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        // Nothing is written between encoder.c(desc) and the b(desc) call on its result.
        encoder.c(desc).b(desc);
    }

    private UnmutedSerializer() {
    }
}
