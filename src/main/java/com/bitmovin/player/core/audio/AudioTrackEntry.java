package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.Objects;

/**
 * The selected audio track of a period with its quality, and whether that quality was chosen
 * automatically.
 */
public final class AudioTrackEntry {
    public final AudioTrack track;
    public final AudioQuality quality;
    public final boolean isQualityAutoSelected;

    public AudioTrackEntry(AudioTrack track, AudioQuality quality, boolean isQualityAutoSelected) {
        this.track = track;
        this.quality = quality;
        this.isQualityAutoSelected = isQualityAutoSelected;
    }

    /**
     * Compares all three fields. track and quality may be null. hashCode uses the same fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTrackEntry)) {
            return false;
        }
        AudioTrackEntry entry = (AudioTrackEntry) other;
        // Entries that differ only in isQualityAutoSelected are not equal.
        return Objects.equals(track, entry.track) && Objects.equals(quality, entry.quality)
                && isQualityAutoSelected == entry.isQualityAutoSelected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(track, quality, isQualityAutoSelected);
    }
}
