/*
 * Carries one decoder-initialized event from where it is created to where it is run. It captures
 * the dispatcher, the decoder name and two timing values in final fields, then passes them
 * unchanged to onVideoDecoderInitialized on the dispatcher's listener.
 */
package galvalin;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

public final class DecoderInitializedRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final String decoderName;
    public final long initializedAtMs;
    public final long initDurationMs;

    public DecoderInitializedRunnable(VideoRendererEventListener.EventDispatcher dispatcher, String decoderName, long initializedAtMs, long initDurationMs) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedAtMs = initializedAtMs;
        this.initDurationMs = initDurationMs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        String decoderName = this.decoderName;
        long initializedAtMs = this.initializedAtMs;
        long initDurationMs = this.initDurationMs;
        // The listener is read from the dispatcher when the runnable runs, not when it is built,
        // so it is whichever listener the dispatcher holds at that moment.
        VideoRendererEventListener videoRendererEventListener = dispatcher.listener;
        int sdkInt = Util.SDK_INT;
        videoRendererEventListener.onVideoDecoderInitialized(decoderName, initializedAtMs, initDurationMs);
    }
}
