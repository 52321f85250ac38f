/*
 * Converts PlayerEvent.AdFinished to and from a structure with one optional element, ad. Decoding
 * accepts an empty structure and yields an event with a null ad. Encoding omits ad when it is null
 * unless the structure check passes, so both directions treat absence the same way.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import i.TouchEventNames;
import kotlinx.serialization.UnknownFieldException;
import app.core.ql2;

public final class AdFinishedSerializer implements dn.c_2 {
    public static final AdFinishedSerializer INSTANCE = new AdFinishedSerializer();
    /**
     * The trailing true marks ad as optional, so decoding requires no bit.
     */
    public static final hn.r1_2 descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdFinished", null, 1, "ad", true);

    private AdFinishedSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 beginStructure = decoder.c_5(desc);
        beginStructure.x();
        boolean running = true;
        Ad ad = null;
        Ad decodedAd = null;
        int mask = 0;
        // Index 0 is the only element accepted; any other index except -1 throws
        // UnknownFieldException.
        while (running) {
            int index = beginStructure.b0(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                decodedAd = (Ad) beginStructure.f(desc, 0, new dn.a_2<>(hm.j0_2.a(Ad.class), en.a_2.c(new dn.f_2<>(hm.j0_2.a(Ad.class), new Annotation[0])), new dn.c_2[0]), decodedAd);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(desc);
        if ((mask & 0) != 0) {
            y.c_2.j(mask, 0, desc);
            throw null;
        }
        // ad is taken only if index 0 was seen; with mask 0 the event is built with null.
        if ((mask & 1) != 0) {
            ad = decodedAd;
        }
        return new PlayerEvent.AdFinished(ad);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.AdFinished value = (PlayerEvent.AdFinished) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 beginStructure = encoder.c(desc);
        // When ad is null and the check fails, nothing is written. The resulting empty structure
        // decodes back to a null ad.
        if (beginStructure.Z(desc, 0) || value.getAd() != null) {
            beginStructure.p(desc, 0, new dn.a_2<>(hm.j0_2.a(Ad.class), en.a_2.c(new dn.f_2<>(hm.j0_2.a(Ad.class), new Annotation[0])), new dn.c_2[0]), value.getAd());
        }
        beginStructure.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
