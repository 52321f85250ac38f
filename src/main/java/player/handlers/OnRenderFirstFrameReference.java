package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.t_2;

import hm.o_2;

import app.core.ql2;

import gm.l_2;

import ul.w_2;

/**
 * Binds t_2's onRenderFirstFrame as a one-argument function.
 */
public final class OnRenderFirstFrameReference extends o_2 implements l_2 {
    public OnRenderFirstFrameReference(Object obj) {
        super(1, obj, t_2.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.RenderFirstFrame) obj, "p0");
        // Nothing from the event is used; t_2.c gets only the scheduler.
        t_2.c((t_2) this.receiver);
        return w_2.a;
    }
}
