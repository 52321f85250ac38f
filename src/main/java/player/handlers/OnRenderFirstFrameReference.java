package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdScheduler;

import hm.o_2;

import app.core.ql2;

import gm.l_2;

import ul.w_2;

/**
 * Binds AdScheduler's onRenderFirstFrame as a one-argument function.
 */
public final class OnRenderFirstFrameReference extends o_2 implements l_2 {
    public OnRenderFirstFrameReference(Object obj) {
        super(1, obj, AdScheduler.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.RenderFirstFrame) obj, "p0");
        // Nothing from the event is used; AdScheduler.c gets only the scheduler.
        AdScheduler.triggerAdUpdate((AdScheduler) this.receiver);
        return w_2.a;
    }
}
