/*
 * Converts CafSourceOptions, a pair of boolean credential flags, to and from a two-element
 * structure. Decoding reads withCredentials at index 0 and manifestWithCredentials at index 1,
 * tracks which of them appeared in a bit mask, and requires both. Encoding writes both flags on
 * every call, with no default skipping.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;

import kotlinx.serialization.UnknownFieldException;

public final class CafSourceOptionsSerializer
implements dn.c_2 {
    public static final CafSourceOptionsSerializer INSTANCE = new CafSourceOptionsSerializer();
    public static final hn.r1_2 descriptor;

    private CafSourceOptionsSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        boolean reading = true;
        // Placeholder only: because both elements are required, this false never reaches the
        // constructor unless it was actually decoded.
        boolean manifestWithCredentials = false;
        // Bit set of the elements found in the input.
        int present = 0;
        boolean withCredentials = false;
        while (reading) {
            int index = input.b0(desc);
            // -1 ends the loop, 0 and 1 select the two flags, and any other index throws
            // UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    withCredentials = input.w(desc, 0);
                    present |= 1;
                    break;
                case 1:
                    manifestWithCredentials = input.w(desc, 1);
                    present |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(desc);
        // Example: an input with only withCredentials gives present = 1, which fails against 3, so
        // a missing flag is never silently filled with false.
        if (3 != (present & 3)) {
            y.c_2.j(present, 3, desc);
            throw null;
        }
        return new CafSourceOptions(withCredentials, manifestWithCredentials);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        CafSourceOptions options = (CafSourceOptions) value;
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // Writes index 0 before index 1, matching the order registered in the static block.
        output.r(desc, 0, options.withCredentials);
        output.r(desc, 1, options.manifestWithCredentials);
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    static {
        hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2);
        desc.j("withCredentials", false);
        desc.j("manifestWithCredentials", false);
        descriptor = desc;
    }
}
