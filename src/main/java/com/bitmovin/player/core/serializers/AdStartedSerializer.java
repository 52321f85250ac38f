/*
 * Converts PlayerEvent.AdStarted to and from a structure of eight indexed elements, whose names
 * the static descriptor lists in index order. Decoding reads elements in whatever order the
 * decoder yields them and records each index as a bit in a mask. It builds the event only when all
 * seven required bits are set. Encoding writes the elements in index order from the event's
 * fields. Both directions build the same serializers for the ad source type and the ad, so a
 * change on one side must be mirrored on the other.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AdStartedSerializer implements dn.c_2<PlayerEvent.AdStarted> {

    public static final AdStartedSerializer INSTANCE = new AdStartedSerializer();

    /**
     * Element indices 0 to 7 follow the order in which names are added here, so index 0 is named
     * clientType but carries the AdSourceType value. Only ad is flagged true, and it is the one
     * element the decoder treats as optional.
     */
    public static final hn.r1_2 descriptor;

    static {
        hn.r1_2 serialDescriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdStarted", null, 8, "clientType", false);
        serialDescriptor.j("clickThroughUrl", false);
        serialDescriptor.j("indexInQueue", false);
        serialDescriptor.j("duration", false);
        serialDescriptor.j("timeOffset", false);
        serialDescriptor.j("position", false);
        serialDescriptor.j("skipOffset", false);
        serialDescriptor.j("ad", true);
        descriptor = serialDescriptor;
    }

    private AdStartedSerializer() {
    }

    /**
     * Each index fills one local and sets one bit: 1 through 64 for the seven required elements
     * and 128 for ad. A repeated index overwrites the earlier value, and for object elements the
     * previous value is passed back into the read call.
     */
    @Override
    public PlayerEvent.AdStarted a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        boolean reading = true;
        int seen = 0;
        int indexInQueue = 0;
        double duration = 0.0d;
        double timeOffset = 0.0d;
        double skipOffset = 0.0d;
        AdSourceType adSourceType = null;
        String clickThroughUrl = null;
        String position = null;
        Ad ad = null;
        while (reading) {
            int index = composite.b0(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    adSourceType = (AdSourceType) composite.f(desc, 0, new dn.a_2(hm.j0_2.a(AdSourceType.class), en.a_2.c(AdSourceType.Companion.serializer()), new dn.c_2[0]), adSourceType);
                    seen |= 1;
                    break;
                case 1:
                    clickThroughUrl = (String) composite.f(desc, 1, hn.d2_2.a, clickThroughUrl);
                    seen |= 2;
                    break;
                case 2:
                    seen |= 4;
                    indexInQueue = composite.S(desc, 2);
                    break;
                case 3:
                    duration = composite.i(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    timeOffset = composite.i(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    position = (String) composite.f(desc, 5, hn.d2_2.a, position);
                    seen |= 32;
                    break;
                case 6:
                    skipOffset = composite.i(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    ad = (Ad) composite.f(desc, 7, new dn.a_2(hm.j0_2.a(Ad.class), en.a_2.c(new dn.f_2(hm.j0_2.a(Ad.class), new Annotation[0])), new dn.c_2[0]), ad);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.b(desc);
        // 127 covers bits 0 through 6. For example, if every element except duration is present,
        // seen is 247, and 247 & 127 is 119 rather than 127, so no event is built.
        if (127 == (seen & 127)) {
            // The decoded ad is passed only when bit 128 was set; otherwise the event gets null.
            return new PlayerEvent.AdStarted(adSourceType, clickThroughUrl, indexInQueue, duration, timeOffset, position, skipOffset, (seen & 128) == 0 ? null : ad);
        }
        // Reached when a required bit is missing. The seen mask and the required mask go to
        // y.c_2.j, and the throw after that call means this path never returns an event.
        y.c_2.j(seen, 127, desc);
        throw null;
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Fields b through h are written as indices 0 through 6 in order. The ad is written only when
     * value.i is non-null or the Z check on index 7 returns true. When it is left out, the decoder
     * sees bit 128 unset and rebuilds a null ad.
     */
    @Override
    public void b(gn.d_2 encoder, PlayerEvent.AdStarted value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 composite = encoder.c(desc);
        composite.p(desc, 0, new dn.a_2(hm.j0_2.a(AdSourceType.class), en.a_2.c(AdSourceType.Companion.serializer()), new dn.c_2[0]), value.b);
        hn.d2_2 stringSerializer = hn.d2_2.a;
        composite.p(desc, 1, stringSerializer, value.c);
        composite.s(desc, 2, value.d);
        composite.B(desc, 3, value.e);
        composite.B(desc, 4, value.f);
        composite.p(desc, 5, stringSerializer, value.g);
        composite.B(desc, 6, value.h);
        if (composite.Z(desc, 7) || value.i != null) {
            composite.p(desc, 7, new dn.a_2(hm.j0_2.a(Ad.class), en.a_2.c(new dn.f_2(hm.j0_2.a(Ad.class), new Annotation[0])), new dn.c_2[0]), value.i);
        }
        composite.b(desc);
    }
}
