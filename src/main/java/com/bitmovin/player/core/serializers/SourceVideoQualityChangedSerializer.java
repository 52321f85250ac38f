/*
 * Converts SourceEvent.VideoQualityChanged to and from a two-field structure holding the
 * VideoQuality values sourceQuality at index 0 and targetQuality at index 1. Decoding reads the
 * fields in any order, setting bit 1 or 2 in a mask, and builds the event only when both bits are
 * set. Encoding writes the two qualities in index order. Each VideoQuality serializer object is
 * created at every use from the same arguments, with null in the second position.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SourceVideoQualityChangedSerializer
    implements dn.c_2 {
    public static final SourceVideoQualityChangedSerializer INSTANCE =
        new SourceVideoQualityChangedSerializer();

    public static final hn.r1_2 descriptor;

    static {
        // sourceQuality is given to the helper together with the count 2, and targetQuality is
        // added after it, which fixes indices 0 and 1.
        final hn.r1_2 serialDescriptor = i.TouchEventNames.createEntry(
            "com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged",
            null, 2,
            "sourceQuality", false);
        serialDescriptor.j("targetQuality", false);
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
        VideoQuality sourceQuality = null;
        VideoQuality targetQuality = null;
        boolean running = true;
        int seenFields = 0;
        // Both qualities start as null and are filled in whatever order the input gives, and the
        // previous value is passed back in on each read.
        while (running) {
            int index = composite.b0(serialDescriptor);
            if (index == -1) {
                running = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                targetQuality = composite.X(serialDescriptor, 1, new dn.a_2<>(
                                      hm.j0_2.a(VideoQuality.class),
                                      null, new dn.c_2[0]),
                                      targetQuality);
                seenFields |= 2;
            }
            else {
                sourceQuality = composite.X(serialDescriptor, 0, new dn.a_2<>(
                                      hm.j0_2.a(VideoQuality.class),
                                      null, new dn.c_2[0]),
                                      sourceQuality);
                seenFields |= 1;
            }
        }
        composite.b(serialDescriptor);
        // Both bits are required. A mask of 2 (only targetQuality seen) gives 2 & 3 = 2, so the
        // helper runs and is followed by throw null.
        if (3 != (seenFields & 3)) {
            y.c_2.j(seenFields, 3, serialDescriptor);
            throw null;
        }
        return new SourceEvent.VideoQualityChanged(sourceQuality, targetQuality);
    }

    @Override
    public final void b(final gn.d_2 encoder,
                        final Object value) {
        SourceEvent.VideoQualityChanged changed = (SourceEvent.VideoQualityChanged)value;
        ql2.f(encoder, "encoder");
        ql2.f(changed, "value");
        final hn.r1_2 serialDescriptor = descriptor;
        final gn.b_2 composite = encoder.c(serialDescriptor);
        // Index 0 is written before index 1, so the encoded field order follows the descriptor.
        composite.k(serialDescriptor, 0, new dn.a_2<>(
                  hm.j0_2.a(VideoQuality.class),
                  null, new dn.c_2[0]),
              changed.sourceQuality);
        composite.k(serialDescriptor, 1, new dn.a_2<>(
                  hm.j0_2.a(VideoQuality.class),
                  null, new dn.c_2[0]),
              changed.targetQuality);
        composite.b(serialDescriptor);
    }

    private SourceVideoQualityChangedSerializer() {
    }
}
