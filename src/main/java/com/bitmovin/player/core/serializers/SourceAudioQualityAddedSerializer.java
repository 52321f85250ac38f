/*
 * Converts SourceEvent.AudioQualityAdded to and from a structure with one element, audioQuality,
 * which is required. Decoding loops until index -1, sets bit 1 on index 0 and throws
 * UnknownFieldException on any other index. Encoding always writes audioQuality at index 0.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import i.TouchEventNames;
import kotlinx.serialization.UnknownFieldException;
import app.core.ql2;

public final class SourceAudioQualityAddedSerializer implements dn.c_2 {
    public static final SourceAudioQualityAddedSerializer INSTANCE = new SourceAudioQualityAddedSerializer();
    /**
     * false marks audioQuality as required, and the bit 1 check in decoding enforces it.
     */
    public static final hn.r1_2 descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1, "audioQuality", false);

    private SourceAudioQualityAddedSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 beginStructure = decoder.c_5(desc);
        int running = 1;
        beginStructure.x();
        AudioQuality audioQuality = null;
        int mask = 0;
        while (running != 0) {
            int index = beginStructure.b0(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                mask |= 1;
                audioQuality = (AudioQuality) beginStructure.X(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioQuality.class), null, new dn.c_2[0]), audioQuality);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(desc);
        // With no index 0 in the input, mask is 0 and 1 != 0, so the error path runs rather than
        // building an event with a null quality.
        if (1 != (mask & 1)) {
            y.c_2.j(mask, 1, desc);
            throw null;
        }
        return new SourceEvent.AudioQualityAdded(audioQuality);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        SourceEvent.AudioQualityAdded value = (SourceEvent.AudioQualityAdded) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 beginStructure = encoder.c(desc);
        // Written every time, since decoding fails without it.
        beginStructure.k(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioQuality.class), null, new dn.c_2[0]), value.getAudioQuality());
        beginStructure.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
