/*
 * Handler bound to an AdScheduler that runs a schedule update at the time carried by each Play
 * event.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class PlayHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.Play play = (PlayerEvent.Play) obj;
        ql2.f(play, "p0");
        AdScheduler self = (AdScheduler) this.receiver;
        double d = play.time;
        // Mask 6 sets bits 2 and 4, so the false argument is overridden and due ads are both
        // loaded and played.
        AdScheduler.updateAdScheduleDefaults(self, d, false, 6);
        return w_2.a;
    }

    public PlayHandler(Object obj) {
        super(1, obj, AdScheduler.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }
}
