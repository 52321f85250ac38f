/*
 * Converts PlayerEvent.CastPaused to and from a serialized structure whose descriptor declares
 * zero fields. Decoding accepts only an empty structure and builds a fresh event. Encoding writes
 * nothing between opening and closing the structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class CastPausedSerializer implements dn.c_2 {
    public static final CastPausedSerializer INSTANCE = new CastPausedSerializer();

    public static final hn.r1_2 descriptor = new hn.r1_2(
        "com.bitmovin.player.api.event.PlayerEvent.CastPaused", null, 0);

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(final gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        final hn.r1_2 serialDescriptor = descriptor;
        final gn.a_2 composite = decoder.c_5(serialDescriptor);
        composite.x();
        boolean running = true;
        // No fields are declared, so the only accepted index is -1, and any other index throws
        // UnknownFieldException.
        while (running) {
            int index = composite.b0(serialDescriptor);
            if (index == -1) {
                running = false;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        composite.b(serialDescriptor);
        return new PlayerEvent.CastPaused();
    }

    @Override
    public final void b(final gn.d_2 encoder,
                        final Object value) {
        PlayerEvent.CastPaused paused = (PlayerEvent.CastPaused)value;
        ql2.f(encoder, "encoder");
        ql2.f(paused, "value");
        final hn.r1_2 serialDescriptor = descriptor;
        final gn.b_2 composite = encoder.c(serialDescriptor);
        // Nothing is taken from the event: the structure is closed straight after being opened.
        composite.b(serialDescriptor);
    }

    private CastPausedSerializer() {
    }
}
