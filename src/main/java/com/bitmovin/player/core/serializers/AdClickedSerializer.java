/*
 * Converts PlayerEvent.AdClicked to and from a serialized form with one element, clickThroughUrl,
 * at index 0. The shared static descriptor is passed to every decoder and encoder call, and
 * decoding builds an event only if that element was read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AdClickedSerializer implements dn.c_2 {

    public static final AdClickedSerializer INSTANCE;
    public static final hn.r1_2 descriptor;

    private AdClickedSerializer() {
    }

    static {
        INSTANCE = new AdClickedSerializer();
        // Built once in the static block, and the encoder writes clickThroughUrl at index 0 under
        // this descriptor.
        descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdClicked", null, 1, "clickThroughUrl", false);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = AdClickedSerializer.descriptor;
        gn.a_2 composite = decoder.c_5(descriptor);
        composite.x();
        boolean reading = true;
        int seen = 0;
        String str = null;
        // Reads until the returned index is -1, and any index other than 0 throws
        // UnknownFieldException. Bit 1 of seen records that clickThroughUrl arrived, so a repeated
        // key just overwrites str.
        while (reading) {
            int elementIndex = composite.b0(descriptor);
            if (elementIndex == -1) {
                reading = false;
            } else {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                str = composite.f(descriptor, 0, hn.d2_2.a, str);
                seen |= 1;
            }
        }
        composite.b(descriptor);
        // With no clickThroughUrl read, seen stays 0 and control goes to y.c_2.j with 0 and 1. The
        // throw after it means no event is returned on that path.
        if (1 == (seen & 1)) {
            return new PlayerEvent.AdClicked(str);
        }
        y.c_2.j(seen, 1, descriptor);
        throw null;
    }

    @Override
    public final void b(gn.d_2 encoder, Object o) {
        PlayerEvent.AdClicked value = (PlayerEvent.AdClicked) o;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = AdClickedSerializer.descriptor;
        gn.b_2 composite = encoder.c(descriptor);
        composite.p(descriptor, 0, hn.d2_2.a, value.clickThroughUrl);
        composite.b(descriptor);
    }
}
