/*
 * Callback bound to the AdViewHandler given to its constructor; on a RenderFirstFrame event it
 * asks that handler to post an overlay refresh.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class AdRenderFirstFrameHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // The cast to RenderFirstFrame throws for any other event type passed in.
        ql2.f((PlayerEvent.RenderFirstFrame) obj, "p0");
        AdViewHandler.refreshLayout((AdViewHandler) receiver);
        return w_2.a;
    }

    public AdRenderFirstFrameHandler(Object obj) {
        super(1, obj, AdViewHandler.class, "onAdPlayerRenderFirstFrame", "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }
}
