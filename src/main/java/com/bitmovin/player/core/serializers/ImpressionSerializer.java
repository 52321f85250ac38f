/*
 * Converts a PlayerEvent.Impression to and from a structure with one element, "data", that holds
 * an ImpressionData. Decoding loops over element indices until -1 and tracks presence in a one-bit
 * mask. It refuses to build the event when data never arrived. Encoding writes the single element
 * with no presence check and closes the structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.ImpressionData;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class ImpressionSerializer implements dn.c_2 {
    public static final ImpressionSerializer INSTANCE = new ImpressionSerializer();
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.Impression", null, 1, "data",
            false);

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        ImpressionData data = null;
        boolean shouldContinue = true;
        int fieldsPresent = 0;
        while (shouldContinue) {
            int index = composite.b0(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The ImpressionData element serializer is rebuilt on each read, and the prior
                // data is passed in, so a repeated index 0 is handed the earlier value.
                data = composite.X(desc, 0, new dn.a_2<>(hm.j0_2.a(ImpressionData.class), null, new dn.c_2[0]), data);
                fieldsPresent |= 1;
                continue;
            }
            shouldContinue = false;
        }
        composite.b(desc);
        // For example, empty input leaves the mask at 0, and 1 & 0 is 0, not 1, so the branch
        // throws instead of returning an event with null data.
        if (1 != (fieldsPresent & 1)) {
            y.c_2.j(fieldsPresent, 1, desc);
            throw null;
        }
        return new PlayerEvent.Impression(data);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.Impression value = (PlayerEvent.Impression) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 composite = encoder.c(desc);
        // Unlike the optional adBreak element, data is written every time, whether or not it is
        // null.
        composite.k(desc, 0, new dn.a_2<>(hm.j0_2.a(ImpressionData.class), null, new dn.c_2[0]), value.data);
        composite.b(desc);
    }

    private ImpressionSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
