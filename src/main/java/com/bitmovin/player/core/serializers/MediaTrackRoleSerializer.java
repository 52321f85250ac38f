/*
 * Converts MediaTrackRole to and from an encoded structure with three string elements. schemeIdUri
 * at index 0 is required; value and id at indices 1 and 2 are registered with true, and decoding
 * treats them as optional. Decoding in a sets one bit per element read and passes null for value
 * or id when its bit is missing. Encoding in b always writes schemeIdUri. It writes value or id
 * when they are non-null, or when output.Z returns true for that element.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.MediaTrackRole;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class MediaTrackRoleSerializer implements dn.c_2 {

    public static final MediaTrackRoleSerializer INSTANCE;
    public static final hn.r1_2 descriptor;

    static {
        INSTANCE = new MediaTrackRoleSerializer();
        hn.r1_2 desc = i.TouchEventNames.createEntry("com.bitmovin.player.api.media.MediaTrackRole", null, 3, "schemeIdUri", false);
        desc.j("value", true);
        desc.j("id", true);
        descriptor = desc;
    }

    private MediaTrackRoleSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        String str = null;
        boolean reading = true;
        int i = 0;
        String str2 = null;
        String str3 = null;
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // schemeIdUri is read with o, while value and id are read with f using hn.d2_2.a
                // and their previous value. This pairs with the P and p writes in b.
                str = input.o(desc, 0);
                i |= 1;
            } else if (index == 1) {
                str2 = input.f(desc, 1, hn.d2_2.a, str2);
                i |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                str3 = input.f(desc, 2, hn.d2_2.a, str3);
                i |= 4;
            }
        }
        input.b(desc);
        // only schemeIdUri is required
        if (1 != (i & 1)) {
            y.c_2.j(i, 1, desc);
            throw null;
        }
        // The ternaries check the mask, not the value that was read. If the input held only
        // schemeIdUri, i is 1; both 1 & 2 and 1 & 4 are 0, so value and id become null.
        return new MediaTrackRole(str, (i & 2) == 0 ? null : str2, (i & 4) != 0 ? str3 : null);
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        MediaTrackRole self = (MediaTrackRole) value;
        ql2.f(encoder, "encoder");
        ql2.f(self, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        output.P(desc, 0, self.schemeIdUri);
        // When value is null and output.Z(desc, 1) is false, the element is left out. Decoding
        // then sets value to null from the missing bit.
        if (output.Z(desc, 1) || self.value != null) {
            output.p(desc, 1, hn.d2_2.a, self.value);
        }
        if (output.Z(desc, 2) || self.id != null) {
            output.p(desc, 2, hn.d2_2.a, self.id);
        }
        output.b(desc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
