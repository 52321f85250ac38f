/*
 * Converts SourceEvent.SubtitleTrackAdded to and from a one-element structure whose element,
 * "subtitle", is the added SubtitleTrack. The descriptor is created once with that element at
 * index 0. Decoding reads indices until -1, throws UnknownFieldException on any other index, and
 * builds the event only if the subtitle was seen.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SourceSubtitleTrackAddedSerializer implements dn.c_2 {
    public static final SourceSubtitleTrackAddedSerializer INSTANCE = new SourceSubtitleTrackAddedSerializer();
    /**
     * Declares exactly one element, so index 0 is the only valid one.
     */
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", null, 1, "subtitle", false);

    private SourceSubtitleTrackAddedSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = SourceSubtitleTrackAddedSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        boolean decoding = true;
        int mask = 0;
        // Null until index 0 arrives; if it never arrives, the mask check below stops decoding
        // before the event is built.
        SubtitleTrack track = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.b0(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A new serializer for SubtitleTrack is built from its class on every read, and
                // encoding constructs an identical one.
                track = beginStructure.X(descriptor, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), track);
                mask |= 1;
            }
        }
        beginStructure.b(descriptor);
        // Example: a structure that ends before index 0 leaves mask at 0, so 0 & 1 is not 1 and no
        // event is returned.
        if (1 != (mask & 1)) {
            y.c_2.j(mask, 1, descriptor);
            throw null;
        }
        return new SourceEvent.SubtitleTrackAdded(track);
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        SourceEvent.SubtitleTrackAdded value = (SourceEvent.SubtitleTrackAdded) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = SourceSubtitleTrackAddedSerializer.descriptor;
        gn.b_2 beginStructure = encoder.c(descriptor);
        beginStructure.k(descriptor, 0, new dn.a_2<>(hm.j0_2.a(SubtitleTrack.class), null, new dn.c_2[0]), value.subtitle);
        beginStructure.b(descriptor);
    }
}
