/*
 * Carries one dropped-frames event. It stores the dispatcher, the dropped-frame count and the
 * elapsed time, and when run passes the count and time unchanged to the onDroppedFrames method of
 * the dispatcher's listener.
 */
package galvalin;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

public final class DroppedFramesRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int droppedCount;
    public final long elapsedMs;

    public DroppedFramesRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int droppedCount, long elapsedMs) {
        this.dispatcher = dispatcher;
        this.droppedCount = droppedCount;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        int droppedCount = this.droppedCount;
        long elapsedMs = this.elapsedMs;
        // The listener is taken from the dispatcher at run time.
        VideoRendererEventListener videoRendererEventListener = dispatcher.listener;
        int sdkInt = Util.SDK_INT;
        videoRendererEventListener.onDroppedFrames(droppedCount, elapsedMs);
    }
}
