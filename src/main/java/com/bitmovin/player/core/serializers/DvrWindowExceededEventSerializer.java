/*
 * Converts PlayerEvent.DvrWindowExceeded to and from an empty structure, because the event carries
 * no fields. Decoding opens the structure, accepts only the end marker -1, closes it, and returns
 * a new event. Encoding opens and closes the structure with nothing in between.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializer for the 'domain' DvrWindowExceeded.
 */
public final class DvrWindowExceededEventSerializer implements dn.c_2 {

    public static final DvrWindowExceededEventSerializer INSTANCE = new DvrWindowExceededEventSerializer();
    public static final hn.r1_2 descriptor;

    private DvrWindowExceededEventSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 serialDescriptor = descriptor;
        gn.a_2 composite = decoder.c_5(serialDescriptor);
        composite.x();
        boolean reading = true;

        // Any field index at all raises UnknownFieldException, so the input must hold an empty
        // structure.
        while (reading) {
            int index = composite.b0(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(serialDescriptor);
        // Each decode returns a fresh event instance, with no state carried over.
        return new PlayerEvent.DvrWindowExceeded();
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        PlayerEvent.DvrWindowExceeded exceeded = (PlayerEvent.DvrWindowExceeded) value;
        ql2.f(encoder, "encoder");
        ql2.f(exceeded, "value");
        hn.r1_2 serialDescriptor = descriptor;
        // The value is cast and passed to ql2.f, but none of its contents are written.
        gn.b_2 composite = encoder.c(serialDescriptor);
        composite.b(serialDescriptor);
    }

    static {
        // The descriptor is declared with 0 elements, which matches the empty structure that both
        // directions use.
        descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0);
    }
}
