/*
 * Wraps ImaAdPlayer.onPlay as a one-argument function: invoke casts its argument to
 * PlayerEvent.Play and calls onPlay on the receiver, which the constructor hands to o_2 with the
 * method name and signature.
 */
package playerevents;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads3.ImaAdPlayer;

import gm.l_2;
import hm.o_2;

import app.core.ql2;

public final class PlayEventForwarder extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object event) {
        ql2.f((PlayerEvent.Play)event, "p0");
        ((ImaAdPlayer) this.receiver).onPlay();
        return ul.w_2.a;
    }

    public PlayEventForwarder(Object target) {
        super(1, target, ImaAdPlayer.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }
}
