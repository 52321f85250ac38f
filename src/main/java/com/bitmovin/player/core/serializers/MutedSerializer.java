/*
 * Handles PlayerEvent.Muted, which carries no data. The descriptor declares zero elements,
 * encoding opens and at once closes an empty structure, and decoding expects the structure to end
 * without any element.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class MutedSerializer implements dn.c_2 {
    public static final MutedSerializer INSTANCE = new MutedSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // Built with the constructor and an element count of 0, not through createEntry, because
        // there is no first element name to pass.
        descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);
    }

    private MutedSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = MutedSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        boolean decoding = true;
        while (decoding) {
            // No elements are declared, so every index other than -1 is rejected with
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.b0(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.b(descriptor);
        // A new event object is created on each decode.
        return new PlayerEvent.Muted();
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        PlayerEvent.Muted value = (PlayerEvent.Muted) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = MutedSerializer.descriptor;
        encoder.c(descriptor).b(descriptor);
    }
}
