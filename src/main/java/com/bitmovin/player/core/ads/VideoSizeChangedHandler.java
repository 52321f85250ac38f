/*
 * Handler bound to an AdViewHandler that copies the aspect ratio of each VideoSizeChanged event
 * onto the ad frame, so the frame's shape follows the ad video.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class VideoSizeChangedHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.VideoSizeChanged videoSizeChanged = (PlayerEvent.VideoSizeChanged) obj;
        // The cast above throws for any event of another type.
        ql2.f(videoSizeChanged, "p0");
        ((AdViewHandler) receiver).aspectRatioLayout.setAspectRatio(videoSizeChanged.aspectRatio);
        return w_2.a;
    }

    public VideoSizeChangedHandler(Object obj) {
        super(1, obj, AdViewHandler.class, "onAdPlayerVideoSizeChanged", "onAdPlayerVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V", 0);
    }
}
