/*
 * Adapter that exposes AdScheduler's onPlay as a one-argument function bound to the receiver given
 * at construction; invoke takes a PlayerEvent.Play and forwards its b value to
 * AdScheduler.updateAdScheduleDefaults with false and 6.
 */
package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdScheduler;

import hm.o_2;

import java.util.Objects;

import app.core.ql2;

import gm.l_2;

import ul.w_2;

public final class OnPlayReference extends o_2 implements l_2 {
    public OnPlayReference(Object obj) {
        super(1, obj, AdScheduler.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.Play play = (PlayerEvent.Play) obj;
        ql2.f(play, "p0");
        AdScheduler adScheduler = (AdScheduler) this.receiver;
        Objects.requireNonNull(adScheduler);
        // The time-changed and playback-finished paths pass the same false and 6; only the second
        // argument differs.
        AdScheduler.updateAdScheduleDefaults(adScheduler, play.b, false, 6);
        return w_2.a;
    }
}
