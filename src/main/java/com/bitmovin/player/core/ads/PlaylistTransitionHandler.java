/*
 * Handler bound to an AdScheduler that empties its schedule on every playlist transition, so ads
 * scheduled before the transition are not played by it later.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class PlaylistTransitionHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.PlaylistTransition) obj, "p0");
        ((AdScheduler) receiver).clearAdSchedule();
        return w_2.a;
    }

    public PlaylistTransitionHandler(Object obj) {
        super(1, obj, AdScheduler.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }
}
