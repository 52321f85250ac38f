/*
 * Carries one frame-processing-offset event. It stores the dispatcher, the offset and the frame
 * count, and when run passes them unchanged to onVideoFrameProcessingOffset on the dispatcher's
 * listener, which it reads from the dispatcher at that point.
 */
package galvalin;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

public final class FrameProcessingOffsetRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final long offsetUs;
    public final int frameCount;

    public FrameProcessingOffsetRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long offsetUs, int frameCount) {
        this.dispatcher = dispatcher;
        this.offsetUs = offsetUs;
        this.frameCount = frameCount;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        long offsetUs = this.offsetUs;
        int frameCount = this.frameCount;
        VideoRendererEventListener videoRendererEventListener = dispatcher.listener;
        int sdkInt = Util.SDK_INT;
        videoRendererEventListener.onVideoFrameProcessingOffset(offsetUs, frameCount);
    }
}
