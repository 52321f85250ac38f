/*
 * Converts a VAST Creative to and from a three-element structure of id, adId and universalAdId, in
 * that index order. The static block builds the descriptor with these three names, each given
 * false as the second argument to j. Decode and encode share that descriptor and the same indices.
 * Both strings use hn.d2_2.a, and universalAdId uses a dn.a_2 built around the UniversalAdId
 * class, created anew on each call.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class CreativeSerializer implements dn.c_2<Creative> {
    public static final CreativeSerializer INSTANCE = new CreativeSerializer();
    public static final hn.r1_2 descriptor;

    static {
        hn.r1_2 builder = i.TouchEventNames.createEntry("com.bitmovin.player.api.advertising.vast.Creative", null, 3, "id", false);
        builder.j("adId", false);
        builder.j("universalAdId", false);
        descriptor = builder;
    }

    @Override
    public Creative a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        boolean reading = true;
        int seenFields = 0;
        String id = null;
        String adId = null;
        UniversalAdId universalAdId = null;
        // Element bits are id 1, adId 2 and universalAdId 4, so a complete read leaves seenFields
        // at 7. An index above 2 raises UnknownFieldException.
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.f(desc, 0, hn.d2_2.a, id);
                seenFields |= 1;
            } else if (index == 1) {
                adId = input.f(desc, 1, hn.d2_2.a, adId);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // A new dn.a_2 around UniversalAdId.class is built on each decode of this element.
                // The encoder builds one the same way at index 2.
                universalAdId = input.f(desc, 2, new dn.a_2<>(hm.j0_2.a(UniversalAdId.class), null, new dn.c_2[0]), universalAdId);
                seenFields |= 4;
            }
        }
        input.b(desc);
        // all three elements are required
        if (7 != (seenFields & 7)) {
            // Example: input without adId gives 1 | 4 = 5, and 5 & 7 = 5, so seenFields, the mask
            // 7 and the descriptor go to y.c_2.j.
            y.c_2.j(seenFields, 7, descriptor);
        }
        return new Creative(id, adId, universalAdId);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, Creative value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        hn.d2_2 stringSerializer = hn.d2_2.a;
        // Elements are written in index order 0, 1, 2, matching the decoder's bit layout, and each
        // goes through output.p with its own serializer.
        output.p(desc, 0, stringSerializer, value.getId());
        output.p(desc, 1, stringSerializer, value.getAdId());
        output.p(desc, 2, new dn.a_2<>(hm.j0_2.a(UniversalAdId.class), null, new dn.c_2[0]), value.getUniversalAdId());
        output.b(desc);
    }

    private CreativeSerializer() {
    }
}
