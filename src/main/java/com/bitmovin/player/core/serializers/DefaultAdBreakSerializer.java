/*
 * Converts a DefaultAdBreak to and from a four-element structure: an id, a schedule time, a list
 * of ads and a content replacement duration. Decoding accepts the elements in whatever index order
 * the input yields and marks each one in a bit mask. It builds the break only when all four bits
 * are set. Encoding writes all four in index order, with no default skipping. The serializer for
 * the ads element is built from Ad.class the same way in both methods.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.core.ads2.DefaultAdBreak;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class DefaultAdBreakSerializer
implements dn.c_2 {
    public static final DefaultAdBreakSerializer INSTANCE = new DefaultAdBreakSerializer();
    public static final hn.r1_2 descriptor;

    private DefaultAdBreakSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        double scheduleTime = 0.0;
        boolean reading = true;
        // Bit set of the elements found in the input.
        int present = 0;
        String id = null;
        List ads = null;
        // A Double object rather than a primitive, yet the mask check still requires the element
        // to appear in the input.
        Double replaceContentDuration = null;
        while (reading) {
            int index = input.b0(desc);
            // -1 ends the loop, 0 to 3 map to id, scheduleTime, ads and replaceContentDuration,
            // and any other index throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.o(desc, 0);
                    present |= 1;
                    break;
                case 1:
                    scheduleTime = input.i(desc, 1);
                    present |= 2;
                    break;
                case 2:
                    // A new ads serializer is built on every read of this element, and the list
                    // decoded so far is passed in alongside it.
                    ads = input.X(desc, 2, new hn.e_2<>(new dn.f_2<>(hm.j0_2.a(Ad.class), new Annotation[0])), ads);
                    present |= 4;
                    break;
                case 3:
                    replaceContentDuration = input.f(desc, 3, hn.a0_2.a, replaceContentDuration);
                    present |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(desc);
        // All four elements are required.
        if (15 != (present & 0xf)) {
            // Example: an input without the ads element gives present = 1|2|8 = 11. Since 15 !=
            // 11, this call runs instead of the constructor.
            y.c_2.j(present, 15, desc);
            throw null;
        }
        return new DefaultAdBreak(id, scheduleTime, ads, replaceContentDuration);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        DefaultAdBreak adBreak = (DefaultAdBreak) value;
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // The id is read through getId(), while the other three values come straight from fields.
        output.P(desc, 0, adBreak.getId());
        output.B(desc, 1, adBreak.scheduleTime);
        output.k(desc, 2, new hn.e_2<>(new dn.f_2<>(hm.j0_2.a(Ad.class), new Annotation[0])), adBreak.ads);
        output.p(desc, 3, hn.a0_2.a, adBreak.replaceContentDuration);
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name given here is what encoded data carries and what decoding must match.
        hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.advertising.data.DefaultAdBreak", null, 4);
        desc.j("id", false);
        desc.j("scheduleTime", false);
        desc.j("ads", false);
        desc.j("replaceContentDuration", false);
        descriptor = desc;
    }
}
