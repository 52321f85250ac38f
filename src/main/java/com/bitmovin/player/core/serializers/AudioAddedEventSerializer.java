/*
 * Converts the AudioAdded source event to and from a two-element structure. Index 0 is "track", an
 * AudioTrack written through a serializer built from that class, and index 1 is "time", a double.
 * Decoding loops over element indexes until -1, sets a bit in a mask for each element it reads,
 * and fails unless both bits are set. Encoding writes track and then time.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AudioAddedEventSerializer implements dn.c_2 {

    public static final AudioAddedEventSerializer INSTANCE = new AudioAddedEventSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // The element order here fixes the indexes that the decode branches and the encoder rely
        // on: "track" is 0 and "time" is 1.
        hn.r1_2 built = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioAdded", null, 2, "track", false);
        built.j("time", false);
        descriptor = built;
    }

    private AudioAddedEventSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = AudioAddedEventSerializer.descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        double time = 0.0;
        AudioTrack track = null;
        int reading = 1;
        // Bit 1 marks track and bit 2 marks time; for input holding only time, seen ends as 2, and
        // 2 & 3 is not 3, so decoding fails.
        int seen = 0;
        while (reading != 0) {
            int index = composite.b0(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    time = composite.i(desc, 1);
                    seen |= 2;
                    continue;
                }
                track = composite.X(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), track);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        composite.b(desc);
        // Both elements are required.
        if (3 != (seen & 3)) {
            y.c_2.j(seen, 3, desc);
            // If the preceding call returns, decoding is still aborted here, by a
            // NullPointerException.
            throw null;
        }
        return new SourceEvent.AudioAdded(track, time);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        SourceEvent.AudioAdded added = (SourceEvent.AudioAdded) obj;
        ql2.f(encoder, "encoder");
        ql2.f(added, "value");
        hn.r1_2 desc = AudioAddedEventSerializer.descriptor;
        gn.b_2 output = encoder.c(desc);
        output.k(desc, 0, new dn.a_2<>(hm.j0_2.a(AudioTrack.class), null, new dn.c_2[0]), added.track);
        // Time goes second, matching its index of 1 in the descriptor.
        output.B(desc, 1, added.time);
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

}
