/*
 * Serializes the CastPlaybackFinished player event, which carries no fields, against a descriptor
 * created with a count of 0 and no registered names. Encoding ignores the given value and only
 * opens and ends an empty structure. Decoding accepts only the end index and builds a fresh event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class CastPlaybackFinishedSerializer implements dn.c_2 {

    public static final CastPlaybackFinishedSerializer INSTANCE = new CastPlaybackFinishedSerializer();

    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished", null, 0);


    private CastPlaybackFinishedSerializer() {
    }


    @Override // dn.c_2
    public final void b(final gn.d_2 encoder, final Object value) {
        hn.r1_2 descriptor = CastPlaybackFinishedSerializer.descriptor;
        encoder.c(descriptor).b(descriptor);
    }

    @Override // dn.c_2
    public final Object a(final gn.c_2 decoder) {
        hn.r1_2 descriptor = CastPlaybackFinishedSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        boolean complete = false;
        while (!complete) {
            int index = beginStructure.b0(descriptor);
            // No elements are declared, so any index other than -1 is unknown and throws; a
            // well-formed input ends the loop on the first read.
            if (index == -1) {
                complete = true;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(descriptor);
        return new PlayerEvent.CastPlaybackFinished();
    }

    @Override // dn.c_2
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
