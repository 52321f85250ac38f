/*
 * Converts SourceEvent.SubtitleChanged to and from a two-field structure, with sourceSubtitle at
 * index 0 and targetSubtitle at index 1. Each field is handled by a dn.a_2 built from the
 * SubtitleTrack class reference and an empty dn.c_2 array. Decoding loops until index -1, marks
 * each field in a bitmask, and builds the event only when both bits are present. Encoding writes
 * the two tracks in index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializer for the 'domain' SubtitleChanged.
 */
public final class SubtitleChangedEventSerializer implements dn.c_2 {

    public static final SubtitleChangedEventSerializer INSTANCE = new SubtitleChangedEventSerializer();
    public static final hn.r1_2 descriptor;

    private SubtitleChangedEventSerializer() {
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
        // Both tracks start as null and are replaced by whatever is decoded for their index.
        SubtitleTrack sourceSubtitle = null;
        SubtitleTrack targetSubtitle = null;

        while (reading) {
            int index = composite.b0(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A new dn.a_2 over SubtitleTrack.class is built for each field on every call,
                    // and encoding repeats the same construction, so a change to how tracks are
                    // serialized must be made in all four places.
                    sourceSubtitle = composite.f(serialDescriptor, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), sourceSubtitle);
                    seen |= 1;
                    break;
                case 1:
                    targetSubtitle = composite.f(serialDescriptor, 1, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), targetSubtitle);
                    seen |= 2;
                    break;
                default:
                    // An index other than -1, 0 or 1 aborts with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(serialDescriptor);
        // Both fields are required. For example, reading only sourceSubtitle gives seen=1, and 1&3
        // is 1, not 3, so decoding ends in y.c_2.j and throw null.
        if (3 != (seen & 3)) {
            y.c_2.j(seen, 3, serialDescriptor);
            throw null;
        } else {
            return new SourceEvent.SubtitleChanged(sourceSubtitle, targetSubtitle);
        }
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        SourceEvent.SubtitleChanged changed = (SourceEvent.SubtitleChanged) value;
        ql2.f(encoder, "encoder");
        ql2.f(changed, "value");
        hn.r1_2 serialDescriptor = descriptor;
        gn.b_2 composite = encoder.c(serialDescriptor);
        // sourceSubtitle goes to index 0 and targetSubtitle to index 1, mirroring decoding.
        composite.p(serialDescriptor, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), changed.sourceSubtitle);
        composite.p(serialDescriptor, 1, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), changed.targetSubtitle);
        composite.b(serialDescriptor);
    }

    static {
        // "sourceSubtitle" is added as element 0 of 2, and "targetSubtitle" follows as element 1.
        hn.r1_2 pluginDescriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged", null, 2, "sourceSubtitle", false);
        pluginDescriptor.j("targetSubtitle", false);
        descriptor = pluginDescriptor;
    }
}
