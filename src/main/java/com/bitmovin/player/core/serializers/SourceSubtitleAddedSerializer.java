/*
 * Converts SourceEvent.SubtitleAdded to and from a structure with one required element, subtitle,
 * which holds the event's SubtitleTrack. Decoding fails unless that element appeared. Encoding
 * always writes value.b at index 0, using the same serializer built from the SubtitleTrack class.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SourceSubtitleAddedSerializer implements dn.c_2<SourceEvent.SubtitleAdded> {

    public static final SourceSubtitleAddedSerializer INSTANCE = new SourceSubtitleAddedSerializer();

    public static final hn.r1_2 descriptor;

    static {
        descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.SubtitleAdded", null, 1, "subtitle", false);
    }

    private SourceSubtitleAddedSerializer() {
    }

    @Override
    public SourceEvent.SubtitleAdded a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        boolean reading = true;
        SubtitleTrack subtitleTrack = null;
        int seen = 0;
        while (reading) {
            int index = composite.b0(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                subtitleTrack = (SubtitleTrack) composite.X(desc, 0, new dn.a_2(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), subtitleTrack);
                // A plain assignment is enough because index 0 is the only bit, so seen ends as
                // either 0 or 1.
                seen = 1;
            }
        }
        composite.b(desc);
        // seen is 0 only when the input had no subtitle element. That case falls through to
        // y.c_2.j with required mask 1, and the throw after it keeps the path from returning.
        if (seen == 1) {
            return new SourceEvent.SubtitleAdded(subtitleTrack);
        }
        y.c_2.j(seen, 1, desc);
        throw null;
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, SourceEvent.SubtitleAdded value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 composite = encoder.c(desc);
        composite.k(desc, 0, new dn.a_2(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), value.b);
        composite.b(desc);
    }
}
