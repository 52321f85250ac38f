/*
 * Writes a VttLine in one of two ways: a LineValue as the value it holds, and any other subtype as
 * the string "auto". It reuses the descriptor of VttLine's own companion serializer, and decoding
 * always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

import i.RequestUtils;
import app.core.ql2;

public final class VttLineSerializer implements dn.c_2 {
    public static final VttLineSerializer INSTANCE = new VttLineSerializer();
    /**
     * Taken from VttLine.Companion.serializer(), so both serializers report the same descriptor.
     */
    public static final fn.e_2 descriptor = VttLine.Companion.serializer().getDescriptor();

    private VttLineSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing VttLine not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        VttLine value = (VttLine) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // Only LineValue carries a value; every other VttLine takes the "auto" branch.
        if (value instanceof VttLine.LineValue) {
            encoder.Q(((VttLine.LineValue) value).getValue());
        } else {
            encoder.o0("auto");
        }
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
