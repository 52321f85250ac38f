/*
 * Adapter binding AdScheduler's onPlaylistTransition as a one-argument function whose only effect
 * is clearing the ad schedule.
 */
package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdScheduler;

import hm.o_2;

import app.core.ql2;

import gm.l_2;

import ul.w_2;

public final class OnPlaylistTransitionReference extends o_2 implements l_2 {
    public OnPlaylistTransitionReference(Object obj) {
        super(1, obj, AdScheduler.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other event type; nothing inside the event is
        // read.
        ql2.f((PlayerEvent.PlaylistTransition) obj, "p0");
        ((AdScheduler) this.receiver).clearAdSchedule();
        return w_2.a;
    }
}
