/*
 * Callback bound to a CastPlayerController; invoke casts its argument to
 * PrivateCastEvent.PlayerState and forwards both to syncRemotePlayerState, so any other argument
 * type throws ClassCastException. The controller subscribes one to castMessagingService.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.event.PrivateCastEvent;

import gm.l_2;
import hm.o_2;

public final class PlayerStateSyncHandler extends o_2 implements l_2 {

    public PlayerStateSyncHandler(Object o) {
        super(1, o, CastPlayerController.class, "syncRemotePlayerState", "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        CastPlayerController.syncRemotePlayerState((CastPlayerController) this.receiver, (PrivateCastEvent.PlayerState) p0);
        return ul.w_2.a;
    }
}
