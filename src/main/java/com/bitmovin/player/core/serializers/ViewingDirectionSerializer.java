/*
 * Converts ViewingDirection through ViewingDirectionSurrogate, leaving the actual structure to the
 * surrogate's serializer in both directions. Encoding builds the surrogate from x, y and z.
 * Decoding reads the surrogate's pitch, roll and yaw and passes them, in that order, to the
 * ViewingDirection constructor.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import app.core.ql2;

public final class ViewingDirectionSerializer implements dn.c_2 {
    public static final ViewingDirectionSerializer INSTANCE = new ViewingDirectionSerializer();
    public static final fn.e_2 descriptor = fn.e_2.of(ViewingDirectionSurrogate.Companion.serializer().getDescriptor());

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        ViewingDirectionSurrogate v = decoder.j(ViewingDirectionSurrogate.Companion.serializer());
        return new ViewingDirection(v.pitch, v.roll, v.yaw);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        ViewingDirection value = (ViewingDirection) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // Arguments are positional: x, y and z fill the surrogate constructor's first, second and
        // third slots.
        ViewingDirectionSurrogate v = new ViewingDirectionSurrogate(value.x, value.y, value.z);
        encoder.f0(ViewingDirectionSurrogate.Companion.serializer(), v);
    }

    private ViewingDirectionSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
