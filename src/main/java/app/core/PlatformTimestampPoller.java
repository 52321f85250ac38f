package app.core;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/** Reads the platform's audio timestamps of one track. */
public final class PlatformTimestampPoller {
    public final AudioTrack audioTrack;
    /**
     * Made once per poller; each read into it overwrites the earlier values.
     */
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();

    public PlatformTimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
