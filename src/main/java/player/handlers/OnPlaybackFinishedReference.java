/*
 * Adapter binding AdScheduler's onPlaybackFinished as a one-argument function; the event is only
 * cast and checked, and the schedule update takes its position from the content source.
 */
package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdScheduler;

import hm.o_2;

import app.core.ql2;

import gm.l_2;

import ul.w_2;

public final class OnPlaybackFinishedReference extends o_2 implements l_2 {
    public OnPlaybackFinishedReference(Object obj) {
        super(1, obj, AdScheduler.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.PlaybackFinished) obj, "p0");
        AdScheduler adScheduler = (AdScheduler) this.receiver;
        // Uses contentSource.getDuration() instead of a value from the event, unlike the play and
        // time-changed paths, which pass the event's b.
        AdScheduler.updateAdScheduleDefaults(adScheduler, adScheduler.contentSource.getDuration(), false, 6);
        return w_2.a;
    }
}
