/*
 * Converts a SourceEvent.AudioChanged to and from a structure of two AudioTrack elements:
 * sourceAudio at index 0 and targetAudio at index 1. Decoding accepts the elements in whatever
 * order their indices arrive and records each one in a two-bit mask. The event is built only when
 * both bits are set. Encoding always writes both elements, in index order, then closes the
 * structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AudioChangedSerializer implements dn.c_2 {
    public static final AudioChangedSerializer INSTANCE = new AudioChangedSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // The element count of 2 given here covers sourceAudio, named in this call, and
        // targetAudio, added on the next line; the count and the names must stay in step.
        hn.r1_2 pluginDescriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioChanged", null, 2, "sourceAudio", false);
        pluginDescriptor.j("targetAudio", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        AudioTrack targetAudio = null;
        AudioTrack sourceAudio = null;
        boolean shouldContinue = true;
        // Bit 1 marks sourceAudio and bit 2 marks targetAudio. For example, input holding only
        // sourceAudio leaves the mask at 1, so 1 & 3 is not 3 and the missing-field branch runs.
        int fieldsPresent = 0;
        while (shouldContinue) {
            int index = composite.b0(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    targetAudio = composite.f(desc, 1, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), targetAudio);
                    fieldsPresent |= 2;
                    continue;
                }
                sourceAudio = composite.f(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), sourceAudio);
                fieldsPresent |= 1;
                continue;
            }
            shouldContinue = false;
        }
        composite.b(desc);
        // The branch ends in a throw, so an event is never built with a track missing.
        if (3 != (fieldsPresent & 3)) {
            y.c_2.j(fieldsPresent, 3, desc);
            throw null;
        }
        return new SourceEvent.AudioChanged(sourceAudio, targetAudio);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        SourceEvent.AudioChanged value = (SourceEvent.AudioChanged) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 composite = encoder.c(desc);
        composite.p(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), value.sourceAudio);
        composite.p(desc, 1, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), value.targetAudio);
        composite.b(desc);
    }

    private AudioChangedSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
