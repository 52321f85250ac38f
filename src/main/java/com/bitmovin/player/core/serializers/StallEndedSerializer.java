/*
 * Converts the field-less PlayerEvent.StallEnded to and from an empty structure described by a
 * zero-element descriptor. Decoding accepts only -1 as the first index and then builds a new
 * event. Encoding opens and closes the structure with nothing written in between.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class StallEndedSerializer implements dn.c_2<PlayerEvent.StallEnded> {
    public static final StallEndedSerializer INSTANCE = new StallEndedSerializer();
    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.StallEnded", null, 0);

    @Override
    public PlayerEvent.StallEnded a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        boolean reading = true;
        input.x();
        while (reading) {
            int index = input.b0(desc);
            // The descriptor has no elements, so any index other than -1 raises
            // UnknownFieldException. The loop therefore runs exactly once.
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        input.b(desc);
        return new PlayerEvent.StallEnded();
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, PlayerEvent.StallEnded value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        // The structure is closed on the same object and descriptor it was opened with.
        encoder.c(desc).b(desc);
    }

    private StallEndedSerializer() {
    }
}
