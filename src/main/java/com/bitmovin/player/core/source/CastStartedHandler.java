/*
 * Callback bound to a CastPlayerController receiver; invoke ignores its argument, sets the
 * controller's playbackSpeed back to 1.0 and returns ul.w_2.a.
 */
package com.bitmovin.player.core.source;

import gm.l_2;
import hm.o_2;

public final class CastStartedHandler extends o_2 implements l_2 {
    @Override
    public Object invoke(Object p0) {
        ((CastPlayerController) this.receiver).playbackSpeed = 1.0f;
        return ul.w_2.a;
    }

    public CastStartedHandler(Object o) {
        super(1, o, CastPlayerController.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V",0);
    }
}
