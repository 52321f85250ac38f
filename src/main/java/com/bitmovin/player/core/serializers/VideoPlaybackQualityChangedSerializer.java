/*
 * Serializes a video playback quality change event as two VideoQuality elements: sourceQuality at
 * index 0 and targetQuality at index 1. Decoding records each arrival in a bitmask and constructs
 * the event only when both are present. Encoding writes both through p in index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class VideoPlaybackQualityChangedSerializer implements dn.c_2 {

    public static final VideoPlaybackQualityChangedSerializer INSTANCE = new VideoPlaybackQualityChangedSerializer();

    public static final hn.r1_2 DESCRIPTOR;

    static {
        // createEntry registers sourceQuality as element 0, and the j call adds targetQuality as
        // element 1. Both a and b rely on that order.
        hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged", null, 2, "sourceQuality", false);
        descriptor.j("targetQuality", false);
        DESCRIPTOR = descriptor;
    }

    private VideoPlaybackQualityChangedSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = DESCRIPTOR;
        gn.a_2 compositeDecoder = decoder.c_5(descriptor);
        compositeDecoder.x();
        VideoQuality targetQuality = null;
        VideoQuality sourceQuality = null;
        boolean decoding = true;
        // One bit per field that was present in the input.
        int presentFields = 0;
        while (decoding) {
            int index = compositeDecoder.b0(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Each read builds a fresh dn.a_2 for the VideoQuality class and passes in the
                // previous value. A repeated key replaces the earlier value.
                sourceQuality = compositeDecoder.f(descriptor, 0, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), sourceQuality);
                presentFields |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                targetQuality = compositeDecoder.f(descriptor, 1, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), targetQuality);
                presentFields |= 2;
            }
        }
        compositeDecoder.b(descriptor);
        if (3 == (presentFields & 3)) {
            return new PlayerEvent.VideoPlaybackQualityChanged(sourceQuality, targetQuality);
        }
        // Reached only when a field is missing. The throw null after the call ensures the method
        // never returns normally here.
        y.c_2.j(presentFields, 3, descriptor);
        throw null;
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        PlayerEvent.VideoPlaybackQualityChanged changed = (PlayerEvent.VideoPlaybackQualityChanged) value;
        ql2.f(encoder, "encoder");
        ql2.f(changed, "value");
        hn.r1_2 descriptor = DESCRIPTOR;
        gn.b_2 compositeEncoder = encoder.c(descriptor);
        // changed.b goes to index 0 and changed.c to index 1, matching the order in which the
        // decoder passes arguments to the event constructor.
        compositeEncoder.p(descriptor, 0, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), changed.b);
        compositeEncoder.p(descriptor, 1, new dn.a_2<>(hm.j0_2.a(VideoQuality.class), null, new dn.c_2[0]), changed.c);
        compositeEncoder.b(descriptor);
    }
}
