/*
 * Converts a PlayerEvent.CastStart, which carries no data, to and from an empty structure whose
 * descriptor declares zero elements. Decoding opens the structure, accepts only the end marker -1
 * and returns a new event. Encoding opens and closes the structure with nothing in between.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class CastStartSerializer implements dn.c_2 {
    public static final CastStartSerializer INSTANCE = new CastStartSerializer();
    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        boolean shouldContinue = true;
        while (shouldContinue) {
            int index = composite.b0(desc);
            if (index != -1) {
                // The descriptor has no elements, so any index other than -1 is unknown and aborts
                // decoding.
                throw new UnknownFieldException(index);
            }
            shouldContinue = false;
        }
        composite.b(desc);
        return new PlayerEvent.CastStart();
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        // The cast still enforces the argument's type even though none of its fields is written.
        PlayerEvent.CastStart value = (PlayerEvent.CastStart) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 composite = encoder.c(desc);
        composite.b(desc);
    }

    private CastStartSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
