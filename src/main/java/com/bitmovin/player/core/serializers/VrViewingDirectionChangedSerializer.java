/*
 * Converts PlayerEvent.VrViewingDirectionChanged to and from a structure with no elements, so none
 * of the event's data is carried. Decoding accepts only a structure that ends at once and builds a
 * fresh event. Encoding opens the structure and closes it with nothing in between.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;
import app.core.ql2;

public final class VrViewingDirectionChangedSerializer implements dn.c_2 {
    public static final VrViewingDirectionChangedSerializer INSTANCE = new VrViewingDirectionChangedSerializer();
    /**
     * The descriptor has zero elements, so during decoding any index other than -1 is unknown.
     */
    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0);

    private VrViewingDirectionChangedSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 beginStructure = decoder.c_5(desc);
        beginStructure.x();
        boolean running = true;
        // The first index other than -1 throws UnknownFieldException, so any input with fields is
        // rejected.
        while (running) {
            int index = beginStructure.b0(desc);
            if (index == -1) {
                running = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(desc);
        return new PlayerEvent.VrViewingDirectionChanged();
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.VrViewingDirectionChanged value = (PlayerEvent.VrViewingDirectionChanged) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 beginStructure = encoder.c(desc);
        // Opening and closing with nothing written produces the empty structure that decoding
        // expects.
        beginStructure.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
