package com.bitmovin.player.api.media;

import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.quality.AudioQualityLabeler;
import com.bitmovin.player.api.media.subtitle.SubtitleLabeler;
import com.bitmovin.player.api.media.video.quality.VideoQualityLabeler;
import java.util.Objects;

/**
 * Equality needs all four labelers to match; s is not compared.
 */
public final class LabelingConfig {
    public final SubtitleLabeler subtitleLabeler;
    public final AudioLabeler audioLabeler;
    public final VideoQualityLabeler videoQualityLabeler;
    public final AudioQualityLabeler audioQualityLabeler;
    /**
     * s always holds the same audioLabeler.
     */
    public final AudioLabeler s;

    public LabelingConfig(SubtitleLabeler subtitleLabeler, AudioLabeler audioLabeler, VideoQualityLabeler videoQualityLabeler, AudioQualityLabeler audioQualityLabeler) {
        this.subtitleLabeler = subtitleLabeler;
        this.audioLabeler = audioLabeler;
        this.videoQualityLabeler = videoQualityLabeler;
        this.audioQualityLabeler = audioQualityLabeler;
        this.s = audioLabeler;
    }

    /**
     * Each mask bit nulls one labeler: 1 subtitle, 2 audio, 4 video quality, 8 audio quality. Mask
     * 0 keeps all four, and marker is ignored.
     */
    public LabelingConfig(SubtitleLabeler subtitleLabeler, AudioLabeler audioLabeler, VideoQualityLabeler videoQualityLabeler, AudioQualityLabeler audioQualityLabeler, int mask, Object marker) {
        this((mask & 1) != 0 ? null : subtitleLabeler, (mask & 2) != 0 ? null : audioLabeler, (mask & 4) != 0 ? null : videoQualityLabeler, (mask & 8) != 0 ? null : audioQualityLabeler);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelingConfig)) {
            return false;
        }
        LabelingConfig that = (LabelingConfig) other;
        // Labelers whose class does not override equals compare by identity. Two configs built
        // from separate instances are then unequal.
        return Objects.equals(this.subtitleLabeler, that.subtitleLabeler)
                && Objects.equals(this.audioLabeler, that.audioLabeler)
                && Objects.equals(this.videoQualityLabeler, that.videoQualityLabeler)
                && Objects.equals(this.audioQualityLabeler, that.audioQualityLabeler);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.subtitleLabeler, this.audioLabeler, this.videoQualityLabeler, this.audioQualityLabeler);
    }

    @Override
    public String toString() {
        return "LabelingConfig(subtitleLabeler=" + this.subtitleLabeler + ", audioLabeler=" + this.audioLabeler + ", videoQualityLabeler=" + this.videoQualityLabeler + ", audioQualityLabeler=" + this.audioQualityLabeler + ")";
    }
}
