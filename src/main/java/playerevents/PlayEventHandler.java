/*
 * Exposes ImaAdPlayer.onPlay as a function of one argument; invoke requires a PlayerEvent.Play and
 * then calls onPlay on the ImaAdPlayer receiver given to the constructor through o_2.
 */
package playerevents;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads3.ImaAdPlayer;

import gm.l_2;
import hm.o_2;

import app.core.ql2;

public final class PlayEventHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object event) {
        ql2.f((PlayerEvent.Play)event, "p0");
        ((ImaAdPlayer) this.receiver).onPlay();
        return ul.w_2.a;
    }

    public PlayEventHandler(Object target) {
        super(1, target, ImaAdPlayer.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }
}
