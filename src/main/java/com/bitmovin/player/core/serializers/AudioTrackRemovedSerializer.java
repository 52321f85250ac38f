/*
 * Converts SourceEvent.AudioTrackRemoved to and from an encoded structure with one required
 * element, track, which holds an AudioTrack at index 0. The decode loop in a follows the other
 * event serializers: it reads indices until -1, rejects any index except 0, and records the read
 * in bit 0 of i. It will not construct the event without that bit. Encoding in b writes the track
 * at index 0 through the same AudioTrack-based dn.a_2 used for decoding, then closes the
 * structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AudioTrackRemovedSerializer implements dn.c_2 {

    public static final AudioTrackRemovedSerializer INSTANCE;
    public static final hn.r1_2 descriptor;

    static {
        INSTANCE = new AudioTrackRemovedSerializer();
        descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved", null, 1, "track", false);
    }

    private AudioTrackRemovedSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        AudioTrack audioTrack = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                audioTrack = input.X(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), audioTrack);
                i |= 1;
            }
        }
        input.b(desc);
        // If the input ended with no track element, i is still 0, and 0 & 1 is 0. This branch then
        // runs instead of building the event.
        if (1 != (i & 1)) {
            y.c_2.j(i, 1, desc);
            throw null;
        }
        return new SourceEvent.AudioTrackRemoved(audioTrack);
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        SourceEvent.AudioTrackRemoved self = (SourceEvent.AudioTrackRemoved) value;
        ql2.f(encoder, "encoder");
        ql2.f(self, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        output.k(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), self.track);
        output.b(desc);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
