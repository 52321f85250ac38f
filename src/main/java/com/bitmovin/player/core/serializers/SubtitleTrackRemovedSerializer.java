/*
 * Converts SourceEvent.SubtitleTrackRemoved, whose single element is the removed SubtitleTrack and
 * is required. The track is read and written through a serializer built from SubtitleTrack.class
 * by dn.a_2, constructed the same way in both methods. Decoding rejects any input in which the
 * track element never appears.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlinx.serialization.UnknownFieldException;

public final class SubtitleTrackRemovedSerializer
implements dn.c_2 {
    public static final SubtitleTrackRemovedSerializer INSTANCE = new SubtitleTrackRemovedSerializer();
    public static final hn.r1_2 descriptor;

    static {
        hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved", null, 1);
        desc.j("subtitle", false);
        descriptor = desc;
    }

    private SubtitleTrackRemovedSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        SubtitleTrack track = null;
        boolean reading = true;
        // Bit set of the elements found in the input.
        int present = 0;
        while (reading) {
            int index = input.b0(desc);
            // -1 ends the loop, 0 reads the track, and any other index throws
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A fresh serializer is built on each read, and the track decoded so far is passed
                // in with it.
                track = input.X(desc, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), track);
                present |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(desc);
        // Example: an input that ends at once leaves present = 0. Since 1 != 0, no event is built.
        if (1 != (present & 1)) {
            y.c_2.j(present, 1, desc);
            throw null;
        }
        return new SourceEvent.SubtitleTrackRemoved(track);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        SourceEvent.SubtitleTrackRemoved event = (SourceEvent.SubtitleTrackRemoved) value;
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        output.k(desc, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), event.subtitle);
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
