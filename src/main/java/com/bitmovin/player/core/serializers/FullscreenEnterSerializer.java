/*
 * Converts PlayerEvent.FullscreenEnter to and from a serialized structure that has no fields.
 * Decoding accepts only a structure that ends at once and returns a new event. Encoding opens and
 * closes the structure with nothing written.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class FullscreenEnterSerializer implements dn.c_2 {
    public static final FullscreenEnterSerializer INSTANCE = new FullscreenEnterSerializer();

    public static final hn.r1_2 descriptor = new hn.r1_2(
        "com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter",
        null, 0);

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
        // The body runs exactly once: index -1 ends it, and any other index throws
        // UnknownFieldException, so the do-while never repeats.
        do {
            int index = composite.b0(serialDescriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            running = false;
        }
        while (running);
        composite.b(serialDescriptor);
        return new PlayerEvent.FullscreenEnter();
    }

    @Override
    public final void b(final gn.d_2 encoder,
                        final Object value) {
        PlayerEvent.FullscreenEnter enter = (PlayerEvent.FullscreenEnter)value;
        ql2.f(encoder, "encoder");
        ql2.f(enter, "value");
        final hn.r1_2 serialDescriptor = descriptor;
        final gn.b_2 composite = encoder.c(serialDescriptor);
        // No event data is written between opening and closing.
        composite.b(serialDescriptor);
    }

    private FullscreenEnterSerializer() {
    }
}
