/*
 * Carries one first-frame-rendered event. It stores the dispatcher, the output surface object and
 * a timestamp, and when run passes the surface and timestamp unchanged to the onRenderedFirstFrame
 * method of the listener the dispatcher holds at that moment.
 */
package galvalin;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

public final class RenderedFirstFrameRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final Object surface;
    public final long timestampMs;

    public RenderedFirstFrameRunnable(VideoRendererEventListener.EventDispatcher dispatcher, Object surface, long timestampMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        Object surface = this.surface;
        long timestampMs = this.timestampMs;
        VideoRendererEventListener videoRendererEventListener = dispatcher.listener;
        int sdkInt = Util.SDK_INT;
        videoRendererEventListener.onRenderedFirstFrame(surface, timestampMs);
    }
}
