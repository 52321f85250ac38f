/*
 * Converts the field-less PlayerEvent.FullscreenDisabled event. Its descriptor declares zero
 * elements. Decoding accepts only input whose first index is -1 and returns a new event. Encoding
 * calls encoder.c and then b on the result, with nothing written in between.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class FullscreenDisabledEventSerializer
implements dn.c_2 {
    public static final FullscreenDisabledEventSerializer INSTANCE = new FullscreenDisabledEventSerializer();
    /**
     * Zero elements, so any index other than -1 is unknown to a.
     */
    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled", null, 0);

    private FullscreenDisabledEventSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        // The event has no elements, so anything but the end is unknown.
        int index = input.b0(desc);
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        input.b(desc);
        // A new event on every call; nothing from the input reaches it.
        return new PlayerEvent.FullscreenDisabled();
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        PlayerEvent.FullscreenDisabled event = (PlayerEvent.FullscreenDisabled) value;
        hn.r1_2 desc = descriptor;
        // No part of the event is read or written; only the c and b calls are made.
        encoder.c(desc).b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
