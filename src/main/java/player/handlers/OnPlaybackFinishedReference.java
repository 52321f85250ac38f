package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.t_2;

import hm.o_2;

import app.core.ql2;

import gm.l_2;

import ul.w_2;

public final class OnPlaybackFinishedReference extends o_2 implements l_2 {
    public OnPlaybackFinishedReference(Object obj) {
        super(1, obj, t_2.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.PlaybackFinished) obj, "p0");
        t_2 adScheduler = (t_2) this.receiver;
        // No event field is read; f0.getDuration() is passed as the time, synchronously, unlike
        // time changes.
        t_2.d(adScheduler, adScheduler.f0.getDuration(), false, 6);
        return w_2.a;
    }
}
