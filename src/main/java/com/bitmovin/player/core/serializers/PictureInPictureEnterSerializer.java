/*
 * Serializes the PictureInPictureEnter player event, which carries no fields, against a descriptor
 * created with a count of 0 and no registered names. Encoding ignores the value and only opens and
 * ends an empty structure. Decoding accepts only the end index and returns a new event each time.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class PictureInPictureEnterSerializer implements dn.c_2 {

    public static final PictureInPictureEnterSerializer INSTANCE = new PictureInPictureEnterSerializer();

    public static final hn.r1_2 descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureEnter", null, 0);


    private PictureInPictureEnterSerializer() {
    }


    @Override // dn.c_2
    public final void b(final gn.d_2 encoder, final Object value) {
        hn.r1_2 descriptor = PictureInPictureEnterSerializer.descriptor;
        encoder.c(descriptor).b(descriptor);
    }

    @Override // dn.c_2
    public final Object a(final gn.c_2 decoder) {
        hn.r1_2 descriptor = PictureInPictureEnterSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        boolean complete = false;
        while (!complete) {
            int index = beginStructure.b0(descriptor);
            // With no declared elements, any index other than -1 throws UnknownFieldException, so
            // valid input ends the loop on the first read.
            if (index == -1) {
                complete = true;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.b(descriptor);
        return new PlayerEvent.PictureInPictureEnter();
    }

    @Override // dn.c_2
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
