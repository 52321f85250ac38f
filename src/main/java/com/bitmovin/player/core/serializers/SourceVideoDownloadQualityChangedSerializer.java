/*
 * Converts SourceEvent.VideoDownloadQualityChanged to and from a two-element structure of
 * VideoQuality values: sourceQuality at index 0 and targetQuality at index 1. The static
 * descriptor fixes this order for both directions. Decoding reads elements in any order until
 * index -1, marks each one in a bitmask, and builds the event only if both indices were seen. Each
 * quality goes through a serializer built from the VideoQuality class. On both read and write it
 * uses a different pair of calls from the ones the subtitle serializers use, and the two sides
 * must stay paired the same way.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SourceVideoDownloadQualityChangedSerializer implements dn.c_2 {
    public static final SourceVideoDownloadQualityChangedSerializer INSTANCE = new SourceVideoDownloadQualityChangedSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // "sourceQuality" is declared first, giving index 0, and "targetQuality" is added next,
        // giving index 1.
        hn.r1_2 createEntry = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged", null, 2, "sourceQuality", false);
        createEntry.j("targetQuality", false);
        descriptor = createEntry;
    }

    private SourceVideoDownloadQualityChangedSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = SourceVideoDownloadQualityChangedSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        // Bit 1 is set for sourceQuality and bit 2 for targetQuality, so 3 means both were read.
        int mask = 0;
        VideoQuality sourceQuality = null;
        VideoQuality targetQuality = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.b0(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The value already held is passed back in as the previous value. Each read builds
                // a new VideoQuality serializer from the class.
                sourceQuality = beginStructure.f(descriptor, 0, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), sourceQuality);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                targetQuality = beginStructure.f(descriptor, 1, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), targetQuality);
                mask |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.b(descriptor);
        // Example: input carrying only targetQuality gives mask 2, 2 & 3 is 2, not 3, so this path
        // runs and no event is built.
        if (3 != (mask & 3)) {
            y.c_2.j(mask, 3, descriptor);
            throw null;
        }
        return new SourceEvent.VideoDownloadQualityChanged(sourceQuality, targetQuality);
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        SourceEvent.VideoDownloadQualityChanged value = (SourceEvent.VideoDownloadQualityChanged) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 descriptor = SourceVideoDownloadQualityChangedSerializer.descriptor;
        gn.b_2 beginStructure = encoder.c(descriptor);
        // Written in index order, with the same kind of call for both qualities, matching the read
        // side.
        beginStructure.p(descriptor, 0, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), value.sourceQuality);
        beginStructure.p(descriptor, 1, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), value.targetQuality);
        beginStructure.b(descriptor);
    }
}
