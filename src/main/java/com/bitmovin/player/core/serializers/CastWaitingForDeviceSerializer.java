/*
 * Converts PlayerEvent.CastWaitingForDevice to and from a structure with one element, castPayload,
 * which is required. Decoding reads until index -1, sets bit 1 when index 0 is seen and throws on
 * any other index. Encoding always writes castPayload at index 0.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;

import i.TouchEventNames;
import kotlinx.serialization.UnknownFieldException;
import app.core.ql2;

public final class CastWaitingForDeviceSerializer implements dn.c_2 {
    public static final CastWaitingForDeviceSerializer INSTANCE = new CastWaitingForDeviceSerializer();
    /**
     * false marks castPayload as required; the decoder's check on bit 1 enforces this.
     */
    public static final hn.r1_2 descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice", null, 1, "castPayload", false);

    private CastWaitingForDeviceSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 beginStructure = decoder.c_5(desc);
        int running = 1;
        beginStructure.x();
        CastPayload castPayload = null;
        int mask = 0;
        while (running != 0) {
            int index = beginStructure.b0(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                mask |= 1;
                castPayload = (CastPayload) beginStructure.X(desc, 0, new dn.a_2<>(hm.j0_2.a(CastPayload.class), null, new dn.c_2[0]), castPayload);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(desc);
        // If castPayload never appears, mask stays 0, so 1 != 0 and the error path runs instead of
        // building an event with null.
        if (1 != (mask & 1)) {
            y.c_2.j(mask, 1, desc);
            throw null;
        }
        return new PlayerEvent.CastWaitingForDevice(castPayload);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.CastWaitingForDevice value = (PlayerEvent.CastWaitingForDevice) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 beginStructure = encoder.c(desc);
        // Written every time, because decoding rejects a structure without it.
        beginStructure.k(desc, 0, new dn.a_2<>(hm.j0_2.a(CastPayload.class), null, new dn.c_2[0]), value.getCastPayload());
        beginStructure.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
