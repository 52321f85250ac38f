/*
 * Function object bound to a PlayerView that does not handle TimeChanged events inline. It wraps
 * the view and the event in a TimeChangedTask and hands that to ThreadingUtil together with the
 * view's f0 handler, then returns the w_2.a unit value.
 */
package app.player.ui;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.internal.ThreadingUtil;

import gm.l_2;
import hm.o_2;
import java.util.Objects;
import app.core.ql2;
import ul.w_2;

public final class TimeChangedFunction extends o_2 implements l_2 {


    @Override
    public final Object invoke(Object object) {

        PlayerEvent.TimeChanged timeChanged = (PlayerEvent.TimeChanged) object;

        ql2.f(timeChanged, "p0");

        PlayerView playerView = (PlayerView) receiver;

        int i = PlayerView.I0;

        // A null receiver throws NullPointerException here, before any task is created.
        Objects.requireNonNull(playerView);

        ThreadingUtil.a.a(playerView.f0, new TimeChangedTask(playerView, timeChanged));

        return w_2.a;
    }

    /**
     * The superclass gets arity 1, the receiver, and the onTimeChanged name and signature.
     */
    public TimeChangedFunction(Object object){
        super(
                1,
                object,
                PlayerView.class,
                "onTimeChanged",
                "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V",
                0
        );
    }
}
