/*
 * Function object bound to a PlayerView that passes each SourceEvent.Load, with the receiver view,
 * to the static PlayerView.g0 and returns the w_2.a unit value.
 */
package app.player.ui;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.SourceEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class SourceLoadFunction extends o_2 implements l_2 {

    @Override
    public final Object invoke(Object object){

        SourceEvent.Load event = (SourceEvent.Load) object;

        ql2.f(event, "p0");

        PlayerView.g0((PlayerView) receiver, event);

        return w_2.a;
    }

    /**
     * Arity 1, the receiver, and the onSourceLoad name and signature are passed to the superclass.
     */
    public SourceLoadFunction(Object object){
        super(
                1,
                object,
                PlayerView.class,
                "onSourceLoad",
                "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)V",
                0
        );
    }

}
