/*
 * Function object bound to a PlayerView receiver. For each AdStarted event it calls j0() on the
 * view unless the view's z0 flag is set, then returns the w_2.a unit value.
 */
package app.player.ui;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class AdStartedCallback extends o_2 implements l_2 {

    @Override
    public final Object invoke(Object object){

        PlayerEvent.AdStarted adStarted = (PlayerEvent.AdStarted) object;

        ql2.f(adStarted, "p0");

        PlayerView playerView = (PlayerView) receiver;
        if (!playerView.z0) {
            playerView.j0();
        }
        return w_2.a;
    }

    /**
     * The superclass gets arity 1, the bound receiver, PlayerView.class, and the onAdStarted name
     * and JVM signature.
     */
    public AdStartedCallback(Object object) {
        super(
                1,
                object,
                PlayerView.class,
                "onAdStarted",
                "onAdStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdStarted;)V",
                0);
    }
}
