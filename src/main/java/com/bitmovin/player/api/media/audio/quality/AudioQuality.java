package com.bitmovin.player.api.media.audio.quality;

import com.bitmovin.player.api.media.Quality;
import java.util.Objects;

public final class AudioQuality implements Quality {
    public final String id;
    public final String label;
    public final int bitrate;
    public final String codec;

    public AudioQuality(String id, String label, int bitrate, String codec) {
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.codec = codec;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioQuality)) {
            return false;
        }
        AudioQuality that = (AudioQuality) other;
        // bitrate is an int and compared with ==; the string fields are null-safe.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.label, that.label)
                && this.bitrate == that.bitrate
                && Objects.equals(this.codec, that.codec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.label, this.bitrate, this.codec);
    }

    @Override
    public String toString() {
        return "AudioQuality(id=" + this.id + ", label=" + this.label + ", bitrate=" + this.bitrate + ", codec=" + this.codec + ")";
    }
}
