/*
 * Tracks timestamp polling for an AudioTrack and picks a poll interval from the current state. A
 * PlatformTimestampPoller is created only when BuildInfo.SDK_INT is at least 19, and the poller
 * then starts in state 0. Otherwise the poller stays null and state 3 is set directly.
 */
package app.core;

import android.media.AudioTrack;

import androidx.annotation.Nullable;

public final class AudioTimestampPoller {
    @Nullable
    public final PlatformTimestampPoller timestampPoller;
    public int state;
    public long lastUpdateNanos;
    public long lastSeenPosition;
    public long framePosition;
    public long pollIntervalUs;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        if (BuildInfo.SDK_INT >= 19) {
            this.timestampPoller = new PlatformTimestampPoller(audioTrack);
            poll();
            return;
        }
        this.timestampPoller = null;
        setState(3);
    }

    public final void poll() {
        if (timestampPoller != null) {
            setState(0);
        }
    }

    /**
     * Intervals are in microseconds. States 0 and 1 use 10 ms, states 2 and 3 use 10 s, and any
     * other value uses 500 ms.
     */
    public final void setState(int state) {
        this.state = state;
        switch (state) {
            // Resets the position fields, using -1 as the "no position seen" mark, and stamps
            // lastUpdateNanos in microseconds (nanoTime / 1000).
            case 0:
                framePosition = 0;
                lastSeenPosition = -1;
                lastUpdateNanos = System.nanoTime() / 1000;
                pollIntervalUs = 10_000;
                break;
            case 1:
                pollIntervalUs = 10_000;
                break;
            case 2:
            case 3:
                pollIntervalUs = 10_000_000;
                break;
            default:
                pollIntervalUs = 500_000;
                break;
        }
    }
}
