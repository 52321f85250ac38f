/*
 * Converts SourceEvent.SubtitleRemoved to and from a structure with a single element, "subtitle",
 * holding the removed SubtitleTrack. The descriptor is built at class load with that one element
 * at index 0. Decoding loops over element indices until -1, rejects any index other than 0, and
 * requires the subtitle to have been read before it builds the event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SourceSubtitleRemovedSerializer implements dn.c_2 {
    public static final SourceSubtitleRemovedSerializer INSTANCE = new SourceSubtitleRemovedSerializer();
    /**
     * One element is declared, so the only valid index is 0.
     */
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved", null, 1, "subtitle", false);

    private SourceSubtitleRemovedSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = SourceSubtitleRemovedSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        boolean decoding = true;
        int mask = 0;
        // The track stays null until index 0 is read; the mask check below stops that null from
        // reaching the event.
        SubtitleTrack track = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.b0(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The element serializer is built from SubtitleTrack's class with an empty
                // argument array, and a new one is made on each read. The write side builds it the
                // same way.
                track = beginStructure.X(descriptor, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), track);
                mask |= 1;
            }
        }
        beginStructure.b(descriptor);
        // Example: an empty structure leaves mask at 0, 0 & 1 is 0, so this call runs with
        // expected mask 1 and no event is created.
        if (1 != (mask & 1)) {
            y.c_2.j(mask, 1, descriptor);
            throw null;
        }
        return new SourceEvent.SubtitleRemoved(track);
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        SourceEvent.SubtitleRemoved value = (SourceEvent.SubtitleRemoved) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = SourceSubtitleRemovedSerializer.descriptor;
        gn.b_2 beginStructure = encoder.c(descriptor);
        beginStructure.k(descriptor, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), value.subtitle);
        beginStructure.b(descriptor);
    }
}
