// Stand-in for the media engine's audio renderer events (AudioRendererEventListener).
package com.bitmovin.media3.exoplayer.audio;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    /** Audio sink error. */
    default void F(Exception audioSinkError) {
    }

    /** Audio codec error. */
    default void f(Exception audioCodecError) {
    }

    /** Audio enabled. */
    default void j(DecoderCounters counters) {
    }

    /** Audio disabled. */
    default void p(DecoderCounters counters) {
    }

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onAudioDecoderReleased(String decoderName) {
    }

    default void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
    }

    default void onAudioInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }
}
