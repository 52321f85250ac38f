/*
 * Function object bound to a ProgressiveAdPlayer. On a playback-finished event it calls
 * finishAd(true), but only while that player reports that it is playing.
 */
package player.ads.scheduling;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer;

import gm.l_2;

import hm.o_2;

import app.core.ql2;

import ul.w_2;

// Fuggvenyreferencia a lejatszo onPlaybackFinished metodusara.
public final class PlaybackFinishedHandler extends o_2 implements l_2 {
    public PlaybackFinishedHandler(Object obj) {
        super(1, obj, ProgressiveAdPlayer.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.PlaybackFinished) obj, "p0");
        // The bound receiver must be a ProgressiveAdPlayer, or this cast fails.
        ProgressiveAdPlayer progressiveAdPlayer = (ProgressiveAdPlayer) this.receiver;
        // When the player is not playing, the event is ignored; w_2.a is returned in both cases.
        if (progressiveAdPlayer.isPlaying()) {
            progressiveAdPlayer.finishAd(true);
        }
        return w_2.a;
    }
}
