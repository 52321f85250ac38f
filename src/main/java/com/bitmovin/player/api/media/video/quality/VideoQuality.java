package com.bitmovin.player.api.media.video.quality;

import com.bitmovin.player.api.media.Quality;
import java.util.Objects;

/**
 * A video rendition. Every field takes part in equality, so two qualities that differ only in
 * label are different.
 */
public final class VideoQuality implements Quality {
    public final String id;
    public final String label;
    public final int bitrate;
    public final String codec;
    public final float frameRate;
    public final int width;
    public final int height;

    public VideoQuality(String id, String label, int bitrate, String codec, float frameRate, int width, int height) {
        this.id = id;
        this.label = label;
        this.bitrate = bitrate;
        this.codec = codec;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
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
        if (!(other instanceof VideoQuality)) {
            return false;
        }
        VideoQuality that = (VideoQuality) other;
        // Float.compare makes NaN frame rates equal to each other and 0.0 unequal to -0.0, which
        // is consistent with hashing the boxed Float.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.label, that.label)
                && this.bitrate == that.bitrate
                && Objects.equals(this.codec, that.codec)
                && Float.compare(this.frameRate, that.frameRate) == 0
                && this.width == that.width
                && this.height == that.height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.label, this.bitrate, this.codec, this.frameRate, this.width, this.height);
    }

    @Override
    public String toString() {
        return "VideoQuality(id=" + this.id + ", label=" + this.label + ", bitrate=" + this.bitrate + ", codec=" + this.codec + ", frameRate=" + this.frameRate + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
