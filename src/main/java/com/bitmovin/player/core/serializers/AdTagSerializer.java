/*
 * Converts an AdTag to and from a two-element structure: url at index 0 as a string, and type at
 * index 1 as an AdTagType enum constant. The static descriptor fixes that element order, and the
 * read loop and the write calls use the same indices. Decoding collects elements in any order
 * until the index is -1, then requires both to have been seen before it builds the tag.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AdTagSerializer implements dn.c_2 {
    public static final AdTagSerializer INSTANCE = new AdTagSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // "url" is declared first and "type" is added after it, so url is index 0 and type is
        // index 1.
        hn.r1_2 createEntry = i.TouchEventNames.createEntry("com.bitmovin.player.api.advertising.AdTag", null, 2, "url", false);
        createEntry.j("type", false);
        descriptor = createEntry;
    }

    private AdTagSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = AdTagSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        // Bit 1 is set when url is read and bit 2 when type is read.
        int mask = 0;
        boolean decoding = true;
        AdTagType type = null;
        String url = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.b0(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                url = beginStructure.o(descriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                // The enum serializer is built from AdTagType's fully qualified name and all of
                // its constants, and a new one is made on every read. Encoding builds it the same
                // way so both sides agree on the constants.
                type = beginStructure.X(descriptor, 1, c7.o_2.e("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), type);
                mask |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.b(descriptor);
        // Example: if only type arrives, mask is 2, 2 & 3 is not 3, so no AdTag is returned.
        if (3 != (mask & 3)) {
            y.c_2.j(mask, 3, descriptor);
            throw null;
        }
        return new AdTag(url, type);
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        AdTag value = (AdTag) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = AdTagSerializer.descriptor;
        gn.b_2 beginStructure = encoder.c(descriptor);
        beginStructure.P(descriptor, 0, value.url);
        beginStructure.k(descriptor, 1, c7.o_2.e("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), value.type);
        beginStructure.b(descriptor);
    }
}
