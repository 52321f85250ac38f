// Stand-in for the media engine's playback error (ExoPlaybackException): source, renderer or
// unexpected failures.
package com.bitmovin.media3.exoplayer;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.PlaybackException;

import java.io.IOException;

public final class ExoPlaybackException extends PlaybackException {
    /** Type: 0 source, 1 renderer, 2 unexpected. */
    public final int w0;
    /** Period the error belongs to. */
    @Nullable
    public final MediaPeriodId B0;

    private ExoPlaybackException(int type, Throwable cause, int errorCode, @Nullable MediaPeriodId mediaPeriodId) {
        super(cause.getMessage(), cause, errorCode);
        this.w0 = type;
        this.B0 = mediaPeriodId;
    }

    public ExoPlaybackException(Bundle bundle) {
        // Always throws here; Media3 rebuilds the error from the bundle.
        super(noBundleForm(), null, 0);
        this.w0 = 2;
        this.B0 = null;
    }

    private static String noBundleForm() {
        throw new UnsupportedOperationException("No bundle form for playback errors");
    }

    /** Source error for the period. */
    public static ExoPlaybackException createForSource(IOException cause, int errorCode, @Nullable MediaPeriodId mediaPeriodId) {
        return new ExoPlaybackException(0, cause, errorCode, mediaPeriodId);
    }

    /** Unexpected error. */
    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException(2, cause, errorCode, null);
    }

    /** Cause of an unexpected error. */
    public RuntimeException c() {
        if (w0 != 2) {
            throw new IllegalStateException();
        }
        return (RuntimeException) getCause();
    }
}
