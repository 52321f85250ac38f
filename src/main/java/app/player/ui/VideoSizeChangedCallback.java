/*
 * Function object bound to a PlayerView that passes each VideoSizeChanged event, with the receiver
 * view, to the static PlayerView.h0 and returns the w_2.a unit value.
 */
package app.player.ui;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class VideoSizeChangedCallback extends o_2 implements l_2 {

    @Override
    public final Object invoke(Object object) {


        PlayerEvent.VideoSizeChanged event = (PlayerEvent.VideoSizeChanged) object;

        ql2.f(event, "p0");

        PlayerView.h0((PlayerView) receiver, event);

        return w_2.a;
    }

    /**
     * The superclass gets arity 1, the receiver, PlayerView.class, and the onVideoSizeChanged name
     * and signature.
     */
    public VideoSizeChangedCallback(Object object){
        super(
                1,
                object,
                PlayerView.class,
                "onVideoSizeChanged",
                "onVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V",
                0
        );
    }

}
