/*
 * Same body as PlayerStateSyncHandler: invoke casts its argument to PrivateCastEvent.PlayerState
 * and calls syncRemotePlayerState on the bound controller. CastPlayerController.dispose passes a
 * new instance to unsubscribe.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.event.PrivateCastEvent;

import gm.l_2;
import hm.o_2;

public final class PlayerStateSyncObserver extends o_2 implements l_2 {

    public PlayerStateSyncObserver(Object o) {
        super(1, o, CastPlayerController.class, "syncRemotePlayerState", "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        CastPlayerController.syncRemotePlayerState((CastPlayerController) this.receiver, (PrivateCastEvent.PlayerState) p0);
        return ul.w_2.a;
    }
}
