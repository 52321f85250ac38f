/*
 * Converts the player's PictureInPictureExit event to and from a serialized structure with zero
 * elements. One shared instance handles both directions. Decoding reads a single element index,
 * rejects any value other than the end marker -1, closes the structure and returns a new event.
 * Encoding opens the structure and closes it again without writing anything in between.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class PictureInPictureExitEventSerializer implements dn.c_2 {

    public static final PictureInPictureExitEventSerializer INSTANCE =
            new PictureInPictureExitEventSerializer();
    /**
     * The element count of zero is why decoding rejects any index other than -1.
     */
    public static final hn.r1_2 descriptor =
            new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit", null, 0);

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = PictureInPictureExitEventSerializer.descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        // The event has no elements, so any element index is unexpected.
        for (int reading = 1; reading != 0; reading = 0) {
            int index = composite.b0(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
        }
        composite.b(desc);
        // No data comes from the input, so the event is always built empty.
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.PictureInPictureExit exit = (PlayerEvent.PictureInPictureExit) obj;
        ql2.f(encoder, "encoder");
        ql2.f(exit, "value");
        hn.r1_2 desc = PictureInPictureExitEventSerializer.descriptor;
        encoder.c(desc).b(desc);
    }

    private PictureInPictureExitEventSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }


}
