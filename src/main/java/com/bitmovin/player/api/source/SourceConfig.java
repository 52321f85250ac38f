package com.bitmovin.player.api.source;

import android.net.Uri;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrConfig;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Describes a source to play: where it is, what kind it is, and everything that goes with it.
 */
public class SourceConfig {
    public static final Companion Companion = new Companion();

    public final String url;
    public final SourceType type;
    public final String title;
    public final String description;
    public final String posterSource;
    public final boolean isPosterPersistent;
    public final List<SubtitleTrack> subtitleTracks;
    public final ThumbnailTrack thumbnailTrack;
    public final DrmConfig drmConfig;
    public final LabelingConfig labelingConfig;
    public final VrConfig vrConfig;
    public final Map<String, String> metadata;
    public final SourceOptions options;
    public final List<String> videoCodecPriority;
    public final List<String> audioCodecPriority;

    /**
     * Set in the constructor from the same arguments as the named fields. They take no part in
     * equals, hashCode or toString.
     */
    public final SourceType s;
    public final List<SubtitleTrack> v0;
    public final LabelingConfig y0;
    public final VrConfig z0;
    public final SourceOptions sourceOptions;
    public final List<String> textLanguages;
    public final List<String> audioLanguages;

    public SourceConfig(String url, SourceType type, String title, String description, String posterSource,
                        boolean isPosterPersistent, List<SubtitleTrack> subtitleTracks, ThumbnailTrack thumbnailTrack,
                        DrmConfig drmConfig, LabelingConfig labelingConfig, VrConfig vrConfig, Map<String, String> metadata,
                        SourceOptions options, List<String> videoCodecPriority, List<String> audioCodecPriority) {
        this.url = url;
        this.type = type;
        this.title = title;
        this.description = description;
        this.posterSource = posterSource;
        this.isPosterPersistent = isPosterPersistent;
        this.subtitleTracks = subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drmConfig = drmConfig;
        this.labelingConfig = labelingConfig;
        this.vrConfig = vrConfig;
        this.metadata = metadata;
        this.options = options;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.s = type;
        this.v0 = subtitleTracks;
        this.y0 = labelingConfig;
        this.z0 = vrConfig;
        this.sourceOptions = options;
        this.textLanguages = audioCodecPriority;
        this.audioLanguages = videoCodecPriority;
    }

    /**
     * Short form: no title, description or poster, the poster not persistent, and empty subtitle
     * and codec lists. It takes default SourceOptions and a VrConfig with every default (mask 63
     * sets bits 1 through 32), so its content type is None and VR is off.
     */
    public SourceConfig(String url, SourceType type) {
        this(url, type, null, null, null, false, Collections.emptyList(), null, null,
                new LabelingConfig(null, null, null, null, 15, null),
                new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null), null,
                new SourceOptions(), Collections.emptyList(), Collections.emptyList());
    }

    public final SourceOptions getOptions() {
        return this.options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This checks for the exact class rather than using instanceof, so a subclass instance
        // never equals a SourceConfig even with the same fields. That keeps equals symmetric.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        SourceConfig that = (SourceConfig) other;
        return Objects.equals(url, that.url) && type == that.type && Objects.equals(title, that.title)
                && Objects.equals(description, that.description) && Objects.equals(posterSource, that.posterSource)
                && isPosterPersistent == that.isPosterPersistent && Objects.equals(subtitleTracks, that.subtitleTracks)
                && Objects.equals(thumbnailTrack, that.thumbnailTrack) && Objects.equals(drmConfig, that.drmConfig)
                && Objects.equals(labelingConfig, that.labelingConfig) && Objects.equals(vrConfig, that.vrConfig)
                && Objects.equals(metadata, that.metadata) && Objects.equals(options, that.options)
                && Objects.equals(videoCodecPriority, that.videoCodecPriority)
                && Objects.equals(audioCodecPriority, that.audioCodecPriority);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal configs share a hash.
        return Objects.hash(url, type, title, description, posterSource, isPosterPersistent, subtitleTracks,
                thumbnailTrack, drmConfig, labelingConfig, vrConfig, metadata, options, videoCodecPriority,
                audioCodecPriority);
    }

    @Override
    public String toString() {
        // Shows only url, type and title, so two unequal configs can print the same.
        return "SourceConfig(url=" + url + ", type=" + type + ", title=" + title + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A config for the URL, its type taken from the URL's path.
         *
         * @throws IllegalArgumentException when the path names no known type
         */
        public SourceConfig fromUrl(String url) {
            String path = Uri.parse(url).getPath();
            // Locale.ROOT keeps case folding the same under every device locale, so ".M3U8"
            // matches everywhere.
            String lower = (path != null ? path : url).toLowerCase(Locale.ROOT);
            SourceType type;
            if (lower.endsWith(".m3u8")) {
                type = SourceType.Hls;
            } else if (lower.endsWith(".mpd")) {
                type = SourceType.Dash;
            } else if (lower.contains(".ism")) {
                type = SourceType.Smooth;
            } else if (lower.matches(".*\\.(mp4|m4a|m4v|webm|mkv|mp3|aac|ogg|ts)$")) {
                type = SourceType.Progressive;
            } else {
                throw new IllegalArgumentException("Cannot tell the source type of " + url);
            }
            return new SourceConfig(url, type);
        }
    }
}
