/*
 * Converts SourceEvent.DurationChanged to and from a two-field structure of doubles, with from at
 * index 0 and to at index 1. Decoding loops until index -1, sets a mask bit per field read, and
 * returns the event only when both bits are present. Encoding writes from and then to. The static
 * initializer builds the shared descriptor in that same index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializer for the 'domain' DurationChanged.
 */
public final class DurationChangedEventSerializer implements dn.c_2 {

    public static final DurationChangedEventSerializer INSTANCE = new DurationChangedEventSerializer();
    public static final hn.r1_2 descriptor;

    private DurationChangedEventSerializer() {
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
        int seen = 0;
        // Both values start at 0.0, but those defaults never reach the result, because the mask
        // check rejects any input missing either field.
        double to = 0.0D;
        double from = 0.0D;

        while (reading) {
            int index = composite.b0(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // from is index 0 and to is index 1, even though the locals are declared in
                    // the opposite order.
                    from = composite.i(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    to = composite.i(serialDescriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(serialDescriptor);
        // Requires both bits. For example, reading only to gives seen=2, and 2&3 is 2, not 3, so
        // decoding ends in y.c_2.j and throw null.
        if (3 != (seen & 3)) {
            y.c_2.j(seen, 3, serialDescriptor);
            throw null;
        } else {
            return new SourceEvent.DurationChanged(from, to);
        }
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        SourceEvent.DurationChanged changed = (SourceEvent.DurationChanged) value;
        ql2.f(encoder, "encoder");
        ql2.f(changed, "value");
        hn.r1_2 serialDescriptor = descriptor;
        gn.b_2 composite = encoder.c(serialDescriptor);
        // Writes from at index 0 and to at index 1, the same indices decoding expects.
        composite.B(serialDescriptor, 0, changed.from);
        composite.B(serialDescriptor, 1, changed.to);
        composite.b(serialDescriptor);
    }

    static {
        // "from" is added as element 0 of 2, and "to" follows as element 1.
        hn.r1_2 pluginDescriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2, "from", false);
        pluginDescriptor.j("to", false);
        descriptor = pluginDescriptor;
    }
}
