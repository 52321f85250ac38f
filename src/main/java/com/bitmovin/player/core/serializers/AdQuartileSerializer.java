/*
 * Converts PlayerEvent.AdQuartile to and from an encoded structure that has one required element,
 * quartile, at index 0. The quartile goes through a helper built from the AdQuartile class name
 * and its values(). Decoding in a loops over element indices until -1, stores the quartile and
 * records it in a bit mask, and it refuses to build the event when that bit is absent. Encoding in
 * b writes the same element at index 0 and then closes the structure. Both directions use the
 * shared static descriptor, so its element list must stay in step with the indices used here.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AdQuartileSerializer implements dn.c_2 {

    public static final AdQuartileSerializer INSTANCE;
    public static final hn.r1_2 descriptor;

    static {
        INSTANCE = new AdQuartileSerializer();
        descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1, "quartile", false);
    }

    private AdQuartileSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        AdQuartile adQuartile = null;
        boolean reading = true;
        int i = 0;
        // Each pass asks for the next element index. An index of -1 ends the loop, 0 reads the
        // quartile, and any other index raises UnknownFieldException.
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                adQuartile = input.X(desc, 0, c7.o_2.e("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()), adQuartile);
                i |= 1;
            }
        }
        input.b(desc);
        // Bit 0 of i is set only when index 0 was read. Input with no quartile element leaves i at
        // 0, and 0 & 1 is 0, so this branch runs and the event is never constructed.
        if (1 != (i & 1)) {
            y.c_2.j(i, 1, desc);
            throw null;
        }
        return new PlayerEvent.AdQuartile(adQuartile);
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        PlayerEvent.AdQuartile self = (PlayerEvent.AdQuartile) value;
        ql2.f(encoder, "encoder");
        ql2.f(self, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        output.k(desc, 0, c7.o_2.e("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()), self.quartile);
        output.b(desc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
