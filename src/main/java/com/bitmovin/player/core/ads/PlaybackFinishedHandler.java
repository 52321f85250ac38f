/*
 * Handler bound to an AdScheduler that runs a schedule update when content playback finishes.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class PlaybackFinishedHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.PlaybackFinished) obj, "p0");
        AdScheduler scheduler = (AdScheduler) this.receiver;
        // Uses the content duration as the time, so in 120-second content an ad whose start
        // resolves to 120 is due; mask 6 loads and plays it.
        AdScheduler.updateAdScheduleDefaults(scheduler, scheduler.contentSource.getDuration(), false, 6);
        return w_2.a;
    }

    public PlaybackFinishedHandler(Object obj) {
        super(1, obj, AdScheduler.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }
}
