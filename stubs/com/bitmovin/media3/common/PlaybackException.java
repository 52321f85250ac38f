// Stand-in for the media engine's playback error (PlaybackException).
package com.bitmovin.media3.common;

import android.os.SystemClock;

import androidx.annotation.Nullable;

public class PlaybackException extends Exception implements Bundleable {
    /** Error code. */
    public final int f;
    /** Time of the error, elapsed real time in milliseconds. */
    public final long s;

    public PlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.f = errorCode;
        this.s = SystemClock.elapsedRealtime();
    }
}
