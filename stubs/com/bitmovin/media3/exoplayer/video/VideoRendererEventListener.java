// Stand-in for the media engine's video renderer events (VideoRendererEventListener).
package com.bitmovin.media3.exoplayer.video;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    default void onBeforeVideoInputFormatChanged() {
    }

    default void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void onVideoDecoderReleased(String decoderName) {
    }

    default void onDroppedFrames(int count, long elapsedMs) {
    }

    default void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
    }

    default void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }

    /** Video disabled. */
    default void s(DecoderCounters counters) {
    }

    /** Video codec error. */
    default void o(Exception videoCodecError) {
    }

    /** Sends events to a listener on its handler. */
    final class EventDispatcher {
        @Nullable
        public final Handler a;
        @Nullable
        public final VideoRendererEventListener b;
        @Nullable
        public final VideoRendererEventListener listener;

        public EventDispatcher(@Nullable Handler handler, @Nullable VideoRendererEventListener listener) {
            // A listener with a null handler is kept here; the library throws.
            this.a = listener != null ? handler : null;
            this.b = listener;
            this.listener = listener;
        }
    }
}
