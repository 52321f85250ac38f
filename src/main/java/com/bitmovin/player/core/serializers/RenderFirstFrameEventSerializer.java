/*
 * Converts PlayerEvent.RenderFirstFrame to and from an empty structure. Decoding opens the
 * structure, accepts only the end marker -1, closes it, and returns a new event. Encoding opens
 * and closes the structure without writing anything, matching the descriptor's zero elements.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializer for the 'domain' RenderFirstFrame.
 */
public final class RenderFirstFrameEventSerializer implements dn.c_2 {

    public static final RenderFirstFrameEventSerializer INSTANCE = new RenderFirstFrameEventSerializer();
    public static final hn.r1_2 descriptor;

    private RenderFirstFrameEventSerializer() {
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

        // The first index must be -1; any field present throws UnknownFieldException.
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
        // A new event is created on every decode, since no decoded data is needed to build it.
        return new PlayerEvent.RenderFirstFrame();
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        PlayerEvent.RenderFirstFrame frame = (PlayerEvent.RenderFirstFrame) value;
        ql2.f(encoder, "encoder");
        ql2.f(frame, "value");
        hn.r1_2 serialDescriptor = descriptor;
        gn.b_2 composite = encoder.c(serialDescriptor);
        // Encoding opens and closes the structure; nothing from the event is written between the
        // two calls.
        composite.b(serialDescriptor);
    }

    static {
        // The descriptor is declared with 0 elements, so encoding and decoding agree on an empty
        // structure.
        descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame", null, 0);
    }
}
