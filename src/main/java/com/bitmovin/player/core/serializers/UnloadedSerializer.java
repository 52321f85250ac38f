/*
 * Converts SourceEvent.Unloaded to and from an encoded structure that has no elements. Decoding in
 * a opens the structure, accepts only the end marker -1 and builds a new Unloaded event. Encoding
 * in b opens the structure and closes it straight away, so the output carries no fields. The
 * descriptor is created directly with zero elements instead of through
 * i.TouchEventNames.createEntry.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class UnloadedSerializer implements dn.c_2 {

    public static final UnloadedSerializer INSTANCE;
    public static final hn.r1_2 descriptor;

    static {
        INSTANCE = new UnloadedSerializer();
        descriptor = new hn.r1_2("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);
    }

    private UnloadedSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        boolean reading = true;
        // The loop runs at most once: it either throws on an index that is not the end marker or
        // clears reading.
        while (reading) {
            int index = input.b0(desc);
            // the event has no elements, so any index other than the end marker is unknown
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        input.b(desc);
        // Every successful decode returns a new Unloaded instance rather than a shared one.
        return new SourceEvent.Unloaded();
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        SourceEvent.Unloaded unloaded = (SourceEvent.Unloaded) value;
        ql2.f(encoder, "encoder");
        ql2.f(unloaded, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        output.b(desc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
