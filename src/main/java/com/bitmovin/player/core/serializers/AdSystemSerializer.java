/*
 * Turns an AdSystem into a two-element structure, with name at index 0 and version at index 1, and
 * builds one back from such a structure. Both directions use the one descriptor built in the
 * static block, so the element order declared there must match the indices used when reading and
 * writing. Decoding reads element indices in a loop until -1, records each element it sees as a
 * bit, and builds the object only once both bits are set.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.AdSystem;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AdSystemSerializer implements dn.c_2 {
    public static final AdSystemSerializer INSTANCE = new AdSystemSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // Two elements are declared: "name" is passed here as the first, giving index 0, and
        // "version" is added next as index 1.
        hn.r1_2 createEntry = i.TouchEventNames.createEntry("com.bitmovin.player.api.advertising.vast.AdSystem", null, 2, "name", false);
        createEntry.j("version", false);
        descriptor = createEntry;
    }

    private AdSystemSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = AdSystemSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        boolean decoding = true;
        // Bit 1 records that name was read and bit 2 that version was read, so a complete read
        // ends with 3.
        int mask = 0;
        String version = null;
        String name = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.b0(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                name = beginStructure.o(descriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                version = beginStructure.f(descriptor, 1, hn.d2_2.a, version);
                mask |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.b(descriptor);
        // Example: input holding only name leaves mask at 1, 1 & 3 is 1, not 3, so the
        // missing-element call runs and no AdSystem is built.
        if (3 != (mask & 3)) {
            y.c_2.j(mask, 3, descriptor);
            throw null;
        }
        return new AdSystem(name, version);
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        AdSystem value = (AdSystem) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = AdSystemSerializer.descriptor;
        gn.b_2 beginStructure = encoder.c(descriptor);
        beginStructure.P(descriptor, 0, value.name);
        beginStructure.p(descriptor, 1, hn.d2_2.a, value.version);
        beginStructure.b(descriptor);
    }
}
