/*
 * Handler bound to an AdScheduler that runs the schedule again at the store's current time once a
 * first frame is rendered.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class SchedulerRenderFirstFrameHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        ql2.f((PlayerEvent.RenderFirstFrame) obj, "p0");
        // Due ads are loaded here, but they are played only if the store reports playback as
        // active.
        AdScheduler.triggerAdUpdate((AdScheduler) receiver);
        return w_2.a;
    }

    public SchedulerRenderFirstFrameHandler(Object obj) {
        super(1, obj, AdScheduler.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }
}
