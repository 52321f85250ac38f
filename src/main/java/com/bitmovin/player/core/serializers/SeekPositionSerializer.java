/*
 * Converts SeekPosition to and from a two-field structure: a Source at index 0 and a double time
 * at index 1. Decoding reads the fields in any order, marks bit 1 or 2 in a mask, and checks that
 * both appeared before constructing the SeekPosition. Encoding writes source and then time. The
 * Source serializer object is built anew in each direction from the same arguments.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SeekPositionSerializer
    implements dn.c_2 {
    public static final SeekPositionSerializer INSTANCE = new SeekPositionSerializer();

    public static final hn.r1_2 descriptor;

    static {
        // The helper takes the first field name, source, together with the total count 2. time is
        // added next, so source keeps index 0 and time index 1.
        final hn.r1_2 serialDescriptor = i.TouchEventNames.createEntry(
            "com.bitmovin.player.api.event.data.SeekPosition",
            null, 2, "source", false);
        serialDescriptor.j("time", false);
        descriptor = serialDescriptor;
    }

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
        Source source = null;
        // The 0.0 default never reaches a result, because a missing time leaves bit 2 clear and
        // fails the check below.
        double time = 0.0;
        boolean running = true;
        int seenFields = 0;
        while (running) {
            int index = composite.b0(serialDescriptor);
            if (index == -1) {
                running = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                time = composite.i(serialDescriptor, 1);
                seenFields |= 2;
            }
            else {
                source = composite.X(serialDescriptor, 0, new dn.a_2<>(
                                 hm.j0_2.a(Source.class),
                                 new dn.f_2<>(
                                     hm.j0_2.a(Source.class),
                                     new Annotation[0]), new dn.c_2[0]),
                                 source);
                seenFields |= 1;
            }
        }
        composite.b(serialDescriptor);
        // The check is made here, not in a constructor, because SeekPosition is built from its two
        // values only. For example, seeing only source gives 1 & 3 = 1, so the helper runs and
        // throw null follows.
        if (3 != (seenFields & 3)) {
            y.c_2.j(seenFields, 3, serialDescriptor);
            throw null;
        }
        return new SeekPosition(source, time);
    }

    @Override
    public final void b(final gn.d_2 encoder,
                        final Object value) {
        SeekPosition position = (SeekPosition)value;
        ql2.f(encoder, "encoder");
        ql2.f(position, "value");
        final hn.r1_2 serialDescriptor = descriptor;
        final gn.b_2 composite = encoder.c(serialDescriptor);
        // This is built with the same arguments as in a(...), and both must change together for
        // the encoded form to read back.
        composite.k(serialDescriptor, 0, new dn.a_2<>(
                  hm.j0_2.a(Source.class),
                  new dn.f_2<>(hm.j0_2.a(Source.class),
                                  new Annotation[0]), new dn.c_2[0]),
              position.source);
        composite.B(serialDescriptor, 1, position.time);
        composite.b(serialDescriptor);
    }

    private SeekPositionSerializer() {
    }
}
