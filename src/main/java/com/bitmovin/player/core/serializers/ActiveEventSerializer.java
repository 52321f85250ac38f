/*
 * Converts the player's Active event to and from a serialized structure that has no elements,
 * through one shared instance, since the constructor is private. Decoding opens the structure,
 * reads a single element index, expects the end marker -1, closes the structure and returns a
 * fresh event. Encoding opens an empty structure and closes it again.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class ActiveEventSerializer implements dn.c_2 {

    public static final ActiveEventSerializer INSTANCE = new ActiveEventSerializer();
    /**
     * Named after the event class and declared with zero elements; decoding, encoding and
     * getDescriptor all use this one object.
     */
    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.Active", null, 0);

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = ActiveEventSerializer.descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        // The event has no elements, so any element index is unexpected.
        for (int reading = 1; reading != 0; reading = 0) {
            int index = composite.b0(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
        }
        composite.b(desc);
        // Nothing is read from the input, so each call returns a new, empty event.
        return new PlayerEvent.Active();
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.Active active = (PlayerEvent.Active) obj;
        ql2.f(encoder, "encoder");
        ql2.f(active, "value");
        hn.r1_2 desc = ActiveEventSerializer.descriptor;
        encoder.c(desc).b(desc);
    }

    private ActiveEventSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

}
