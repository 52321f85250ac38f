/*
 * Converts SourceEvent.AudioTrackChanged to and from an encoded structure with two required
 * elements: sourceAudio at index 0 and targetAudio at index 1. Each element holds an AudioTrack
 * handled through a dn.a_2 built from the AudioTrack class. Decoding in a reads elements in
 * whatever order the input yields them and tracks which ones arrived in the mask i. Encoding in b
 * writes both elements in index order through p, while decoding reads them through f and passes in
 * the previous value.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AudioTrackChangedSerializer implements dn.c_2 {

    public static final AudioTrackChangedSerializer INSTANCE;
    public static final hn.r1_2 descriptor;

    static {
        INSTANCE = new AudioTrackChangedSerializer();
        // The element names registered here set the indices: sourceAudio is 0 and targetAudio is
        // 1. These match the branches in a and the writes in b.
        hn.r1_2 desc = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged", null, 2, "sourceAudio", false);
        desc.j("targetAudio", false);
        descriptor = desc;
    }

    private AudioTrackChangedSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        AudioTrack audioTrack = null;
        AudioTrack audioTrack2 = null;
        boolean reading = true;
        int i = 0;
        // Elements can arrive in any order, and each one sets its own bit. sourceAudio sets 1 and
        // targetAudio sets 2, so after both are read the mask is 3.
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                audioTrack = input.f(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), audioTrack);
                i |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                audioTrack2 = input.f(desc, 1, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), audioTrack2);
                i |= 2;
            }
        }
        input.b(desc);
        // both elements are required
        if (3 != (i & 3)) {
            // For example, input that holds only targetAudio leaves i at 2. Since 2 & 3 is 2 and
            // not 3, decoding stops here without creating the event.
            y.c_2.j(i, 3, desc);
            throw null;
        }
        return new SourceEvent.AudioTrackChanged(audioTrack, audioTrack2);
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        SourceEvent.AudioTrackChanged self = (SourceEvent.AudioTrackChanged) value;
        ql2.f(encoder, "encoder");
        ql2.f(self, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        output.p(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), self.sourceAudio);
        output.p(desc, 1, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), self.targetAudio);
        output.b(desc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
