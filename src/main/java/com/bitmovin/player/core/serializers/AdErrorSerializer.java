/*
 * Converts PlayerEvent.AdError to and from a structure of four elements: adItem, code, message and
 * adConfig. Decoding reads fields in any order and records each index it sees as a bit in a mask.
 * It then checks that the first three are present before building the event. Encoding writes the
 * indices in order and leaves adConfig out when it is null, unless the structure check passes.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import i.TouchEventNames;
import kotlinx.serialization.UnknownFieldException;
import app.core.ql2;

public final class AdErrorSerializer implements dn.c_2 {
    public static final AdErrorSerializer INSTANCE = new AdErrorSerializer();
    /**
     * Built once in the static block below. Indices 0 to 3 follow the order in which the names are
     * added there, and both a and b rely on that order.
     */
    public static final hn.r1_2 descriptor;

    private AdErrorSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        int code;
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 beginStructure = decoder.c_5(desc);
        beginStructure.x();
        AdItem adItem = null;
        boolean running = true;
        String message = null;
        AdConfig adConfig = null;
        // Reading index n sets one bit: adItem 1, code 2, message 4, adConfig 8.
        int mask = 0;
        int decodedCode = 0;
        // Runs until index -1 ends the structure. An index outside 0 to 3 throws
        // UnknownFieldException.
        while (running) {
            int index = beginStructure.b0(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                adItem = (AdItem) beginStructure.f(desc, 0, new dn.a_2<>(hm.j0_2.a(AdItem.class), null, new dn.c_2[0]), adItem);
                mask |= 1;
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    adConfig = (AdConfig) beginStructure.f(desc, 3, new dn.a_2<>(hm.j0_2.a(AdConfig.class), en.a_2.c(new dn.f_2<>(hm.j0_2.a(AdConfig.class), new Annotation[0])), new dn.c_2[0]), adConfig);
                    mask |= 8;
                } else {
                    message = (String) beginStructure.f(desc, 2, hn.d2_2.a, message);
                    mask |= 4;
                }
            } else {
                decodedCode = beginStructure.S(desc, 1);
                mask |= 2;
            }
        }
        beginStructure.b(desc);
        // Only the three required bits are tested, so mask 7 or 15 passes. Mask 5, with code
        // missing, gives 5 & 7 = 5 and takes the error path, so no event is built without a
        // required field.
        if (7 != (mask & 7)) {
            y.c_2.j(mask, 7, desc);
            throw null;
        }
        // adConfig is the one optional element, so when bit 8 is absent it stays null.
        if ((mask & 8) == 0) {
            code = decodedCode;
            adConfig = null;
        } else {
            code = decodedCode;
        }
        return new PlayerEvent.AdError(adItem, code, message, adConfig);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.AdError value = (PlayerEvent.AdError) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 beginStructure = encoder.c(desc);
        beginStructure.p(desc, 0, new dn.a_2<>(hm.j0_2.a(AdItem.class), null, new dn.c_2[0]), value.getAdItem());
        beginStructure.s(desc, 1, value.getCode());
        beginStructure.p(desc, 2, hn.d2_2.a, value.getMessage());
        // A null adConfig can be skipped here because the decoder leaves it null when index 3
        // never arrives.
        if (beginStructure.Z(desc, 3) || value.getAdConfig() != null) {
            beginStructure.p(desc, 3, new dn.a_2<>(hm.j0_2.a(AdConfig.class), en.a_2.c(new dn.f_2<>(hm.j0_2.a(AdConfig.class), new Annotation[0])), new dn.c_2[0]), value.getAdConfig());
        }
        beginStructure.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    static {
        hn.r1_2 serialDescriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4, "adItem", false);
        serialDescriptor.j("code", false);
        serialDescriptor.j("message", false);
        // true marks adConfig as optional, which is why the decoder's required mask is 7 and
        // leaves out bit 8.
        serialDescriptor.j("adConfig", true);
        descriptor = serialDescriptor;
    }
}
