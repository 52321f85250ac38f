/*
 * Converts an Advertiser, made of a name and an id, to and from a two-element structure. Both
 * elements are strings handled through hn.d2_2.a. Decoding marks each element it sees in a bit
 * mask and requires both. Encoding writes both on every call, with no default skipping.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.Advertiser;

import kotlinx.serialization.UnknownFieldException;

public final class AdvertiserSerializer
implements dn.c_2 {
    public static final AdvertiserSerializer INSTANCE = new AdvertiserSerializer();
    public static final hn.r1_2 descriptor;

    private AdvertiserSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        String name = null;
        String id = null;
        boolean reading = true;
        // Bit set of the elements found in the input.
        int present = 0;
        while (reading) {
            // -1 ends the loop, 0 reads the name, 1 reads the id, and any other index throws
            // UnknownFieldException.
            int index = input.b0(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.f(desc, 0, hn.d2_2.a, name);
                    present |= 1;
                    break;
                case 1:
                    id = input.f(desc, 1, hn.d2_2.a, id);
                    present |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(desc);
        // Mask 3 covers elements 0 and 1. An input with only a name gives present = 1, and 3 != 1,
        // so the Advertiser constructor is never reached.
        if (3 != (present & 3)) {
            y.c_2.j(present, 3, desc);
            throw null;
        }
        return new Advertiser(name, id);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        Advertiser advertiser = (Advertiser) value;
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // One string serializer instance serves both elements.
        hn.d2_2 stringSerializer = hn.d2_2.a;
        output.p(desc, 0, stringSerializer, advertiser.name);
        output.p(desc, 1, stringSerializer, advertiser.id);
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    static {
        // The names must stay in the order name, id, because a and b address them by index 0 and
        // 1.
        hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2);
        desc.j("name", false);
        desc.j("id", false);
        descriptor = desc;
    }
}
