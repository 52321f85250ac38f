/*
 * Wraps ImaAdPlayer.onPlaybackFinished as a one-argument function: invoke casts its argument to
 * PlayerEvent.PlaybackFinished, throwing ClassCastException otherwise, and calls
 * onPlaybackFinished on the receiver passed to the constructor.
 */
package playerevents;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads3.ImaAdPlayer;

import gm.l_2;
import hm.o_2;

import app.core.ql2;

public final class PlaybackFinishedForwarder extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object event) {
        ql2.f((PlayerEvent.PlaybackFinished)event, "p0");
        ((ImaAdPlayer) this.receiver).onPlaybackFinished();
        return ul.w_2.a;
    }

    public PlaybackFinishedForwarder(Object target) {
        super(1, target, ImaAdPlayer.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }
}
