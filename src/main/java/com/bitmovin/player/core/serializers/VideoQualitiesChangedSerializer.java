/*
 * Converts SourceEvent.VideoQualitiesChanged, which carries the old and the new list of
 * VideoQuality. Both lists are required elements, the old list at index 0 and the new one at index
 * 1. Decoding records each in a bit mask and rejects input that lacks either list. Encoding writes
 * both in that order. Every read and write builds a new element serializer from
 * VideoQuality.class.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class VideoQualitiesChangedSerializer
implements dn.c_2 {
    public static final VideoQualitiesChangedSerializer INSTANCE = new VideoQualitiesChangedSerializer();
    public static final hn.r1_2 descriptor;

    private VideoQualitiesChangedSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        // Both lists stay null until decoded, and the mask check below keeps a null placeholder
        // from reaching the event.
        List newQualities = null;
        List oldQualities = null;
        boolean reading = true;
        // Bit set of the elements found in the input.
        int present = 0;
        while (reading) {
            int index = input.b0(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Index 0 is the old list even though newQualities is declared first; the
                    // constructor at the end also takes old before new.
                    oldQualities = input.X(desc, 0, new hn.e_2<>(new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0])),
                            oldQualities);
                    present |= 1;
                    break;
                case 1:
                    newQualities = input.X(desc, 1, new hn.e_2<>(new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0])),
                            newQualities);
                    present |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.b(desc);
        // Example: an input carrying only the new list gives present = 2. Since 3 != 2, no event
        // is built.
        if (3 != (present & 3)) {
            y.c_2.j(present, 3, desc);
            throw null;
        }
        return new SourceEvent.VideoQualitiesChanged(oldQualities, newQualities);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        SourceEvent.VideoQualitiesChanged event = (SourceEvent.VideoQualitiesChanged) value;
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // The old list is written first, as index 0, so decoding maps it back to
        // oldVideoQualities.
        output.k(desc, 0, new hn.e_2<>(new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0])), event.oldVideoQualities);
        output.k(desc, 1, new hn.e_2<>(new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0])), event.newVideoQualities);
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    static {
        // Two elements, old list at index 0 and new list at index 1; a, b and the constructor all
        // follow this order.
        hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged", null, 2);
        desc.j("oldVideoQualities", false);
        desc.j("newVideoQualities", false);
        descriptor = desc;
    }
}
