/*
 * Converts PlayerEvent.VrViewingDirectionChange to and from a structure with zero elements.
 * Decoding accepts only an empty structure: it ends when the index is -1, throws
 * UnknownFieldException for any other index, and then returns a new event. Encoding opens the
 * structure and closes it without writing anything, so no event data survives a round trip.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class VrViewingDirectionChangeSerializer implements dn.c_2 {
    public static final VrViewingDirectionChangeSerializer INSTANCE = new VrViewingDirectionChangeSerializer();
    /**
     * The element count is 0, so any index from the decoder other than -1 is unknown.
     */
    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange",
            null, 0);

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 sdesc = descriptor;
        gn.a_2 cdec = decoder.c_5(sdesc);
        cdec.x();
        boolean decouple_peer = true;
        while (decouple_peer) {
            int loop_index = cdec.b0(sdesc);
            if (loop_index == -1) {
                decouple_peer = false;
            } else {
                throw new UnknownFieldException(loop_index);
            }
        }
        cdec.b(sdesc);
        return new PlayerEvent.VrViewingDirectionChange();
    }

    @Override
    public void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.VrViewingDirectionChange value = (PlayerEvent.VrViewingDirectionChange) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 sdesc = descriptor;
        gn.b_2 cgen = encoder.c(sdesc);
        cgen.b(sdesc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    private VrViewingDirectionChangeSerializer() {
    }
}
