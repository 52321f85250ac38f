/*
 * Converts PlayerEvent.AdScheduled to and from a one-element structure holding numberOfAds at
 * index 0 of the shared static descriptor. Decoding reads indices in a loop until -1, rejects any
 * other index and checks that index 0 was seen. Encoding writes the single int element between
 * opening and closing the structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AdScheduledSerializer implements dn.c_2<PlayerEvent.AdScheduled> {
    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1,
            "numberOfAds", false);

    @Override
    public PlayerEvent.AdScheduled a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        int seenFields = 0;
        boolean reading = true;
        int numberOfAds = 0;
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists in the descriptor, so any other index raises
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                numberOfAds = input.S(desc, 0);
                seenFields = 1;
            }
        }
        input.b(desc);
        // Bit 1 is set only when index 0 was read. If the input never carried numberOfAds,
        // seenFields stays 0 and 0 & 1 is 0, so seenFields, the mask 1 and the descriptor go to
        // y.c_2.j.
        if (1 != (seenFields & 1)) {
            y.c_2.j(seenFields, 1, descriptor);
        }
        return new PlayerEvent.AdScheduled(numberOfAds);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, PlayerEvent.AdScheduled value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // numberOfAds goes out as element 0 through output.s; the decoder reads it back at the
        // same index with input.S.
        output.s(desc, 0, value.getNumberOfAds());
        output.b(desc);
    }

    private AdScheduledSerializer() {
    }
}
