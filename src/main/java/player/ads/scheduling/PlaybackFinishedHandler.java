package player.ads.scheduling;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;

import hm.o_2;

import app.core.ql2;

import ul.w_2;

// Fuggvenyreferencia a lejatszo onPlaybackFinished metodusara.
public final class PlaybackFinishedHandler extends o_2 implements l_2 {
    public PlaybackFinishedHandler(Object obj) {
        super(1, obj, com.bitmovin.player.core.e.f_2.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.PlaybackFinished) obj, "p0");
        com.bitmovin.player.core.e.f_2 progressiveAdPlayer = (com.bitmovin.player.core.e.f_2) this.receiver;
        if (progressiveAdPlayer.t()) {
            progressiveAdPlayer.e(true);
        }
        return w_2.a;
    }
}
