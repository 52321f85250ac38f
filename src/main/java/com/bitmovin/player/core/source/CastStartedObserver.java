/*
 * Same body as CastStartedHandler: invoke ignores its argument and sets the bound controller's
 * playbackSpeed back to 1.0. CastPlayerController.dispose passes a new one to eventEmitter.off.
 */
package com.bitmovin.player.core.source;

import gm.l_2;
import hm.o_2;

public final class CastStartedObserver extends o_2 implements l_2 {

    public CastStartedObserver(Object o) {
        super(1, o, CastPlayerController.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        ((CastPlayerController) this.receiver).playbackSpeed = 1.0f;
        return ul.w_2.a;
    }
}
