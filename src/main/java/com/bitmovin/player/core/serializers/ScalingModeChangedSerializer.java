/*
 * Converts PlayerEvent.ScalingModeChanged to and from a two-element structure of ScalingMode enum
 * constants: the mode changed from, at index 0, and the mode changed to, at index 1. The static
 * descriptor fixes that order, and the read loop and the write calls use the same indices.
 * Decoding accepts the two elements in any order until index -1, tracks which arrived in a
 * bitmask, and builds the event only when both are present.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.ScalingMode;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class ScalingModeChangedSerializer implements dn.c_2 {
    public static final ScalingModeChangedSerializer INSTANCE = new ScalingModeChangedSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // "from" is declared first, giving index 0, and "to" is added next, giving index 1.
        hn.r1_2 createEntry = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2, "from", false);
        createEntry.j("to", false);
        descriptor = createEntry;
    }

    private ScalingModeChangedSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = ScalingModeChangedSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        ScalingMode from = null;
        ScalingMode to = null;
        // Bit 1 marks from as read and bit 2 marks to; a complete read gives 3.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.b0(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Each read builds a new enum serializer from ScalingMode's qualified name and all
                // of its constants. The same construction is used for index 1 and when encoding.
                from = beginStructure.X(descriptor, 0, c7.o_2.e("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), from);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                to = beginStructure.X(descriptor, 1, c7.o_2.e("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), to);
                mask |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.b(descriptor);
        // Both elements are required.
        if (3 != (mask & 3)) {
            // Example: input with only "to" gives mask 2, and 2 & 3 is 2, not 3, so this call runs
            // with the expected mask 3 and no event is returned.
            y.c_2.j(mask, 3, descriptor);
            throw null;
        }
        return new PlayerEvent.ScalingModeChanged(from, to);
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        PlayerEvent.ScalingModeChanged value = (PlayerEvent.ScalingModeChanged) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = ScalingModeChangedSerializer.descriptor;
        gn.b_2 beginStructure = encoder.c(descriptor);
        // Written in index order, from first and then to, matching the order declared in the
        // descriptor.
        beginStructure.k(descriptor, 0, c7.o_2.e("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.from);
        beginStructure.k(descriptor, 1, c7.o_2.e("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.to);
        beginStructure.b(descriptor);
    }
}
