/*
 * Converts a PlayerEvent.AdBreakFinished to and from a structured form with one element,
 * "adBreak", described by the shared static descriptor. Decoding walks element indices until it
 * gets -1. Along the way it collects the ad break and a bitmask of which elements arrived, then
 * builds the event. Encoding writes the ad break only when the presence check allows it, then
 * closes the structure. INSTANCE is the only instance, since the constructor is private.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AdBreakFinishedSerializer implements dn.c_2 {
    public static final AdBreakFinishedSerializer INSTANCE = new AdBreakFinishedSerializer();
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished", null, 1,
            "adBreak", true);

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        // adBreak is optional. When index 0 never arrives, the event is built from defaultAdBreak,
        // which stays null.
        AdBreak defaultAdBreak = null;
        AdBreak adBreak = null;
        boolean shouldContinue = true;
        int fieldsPresent = 0;
        while (shouldContinue) {
            int index = composite.b0(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The element serializer is rebuilt on every read, and the previous adBreak is
                // passed in as the last argument, so a repeated index 0 is handed the earlier
                // value.
                adBreak = composite.f(desc, 0,
                        new dn.a_2<>(hm.j0_2.a(AdBreak.class),
                        en.a_2.c(new dn.f_2<>(hm.j0_2.a(AdBreak.class), new Annotation[0])), new dn.c_2[0]), adBreak);
                fieldsPresent |= 1;
                continue;
            }
            shouldContinue = false;
        }
        composite.b(desc);
        if ((fieldsPresent & 0) != 0) {
            y.c_2.j(fieldsPresent, 0, desc);
            throw null;
        }
        AdBreak result = (fieldsPresent & 1) != 0 ? adBreak : defaultAdBreak;
        return new PlayerEvent.AdBreakFinished(result);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.AdBreakFinished value = (PlayerEvent.AdBreakFinished) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 composite = encoder.c(desc);
        // The element is written when the first call reports true for element 0 or when the ad
        // break is non-null. Otherwise a null ad break is left out, which the decoder turns back
        // into null through its default.
        if (composite.Z(desc, 0) || value.adBreak != null) {
            composite.p(desc, 0,
                    new dn.a_2<>(hm.j0_2.a(AdBreak.class),
                    en.a_2.c(new dn.f_2<>(hm.j0_2.a(AdBreak.class), new Annotation[0])), new dn.c_2[0]), value.adBreak);
        }
        composite.b(desc);
    }

    private AdBreakFinishedSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
