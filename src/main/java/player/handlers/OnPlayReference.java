package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.t_2;

import hm.o_2;

import java.util.Objects;

import app.core.ql2;

import gm.l_2;

import ul.w_2;

public final class OnPlayReference extends o_2 implements l_2 {
    public OnPlayReference(Object obj) {
        super(1, obj, t_2.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.Play play = (PlayerEvent.Play) obj;
        ql2.f(play, "p0");
        t_2 adScheduler = (t_2) this.receiver;
        // A null receiver fails here with NullPointerException.
        Objects.requireNonNull(adScheduler);
        // Runs on the calling thread with the play event's b as the time.
        t_2.d(adScheduler, play.b, false, 6);
        return w_2.a;
    }
}
