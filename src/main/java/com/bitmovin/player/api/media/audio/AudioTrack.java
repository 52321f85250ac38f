package com.bitmovin.player.api.media.audio;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An audio track of a source.
 */
public final class AudioTrack extends Track {
    public final String language;
    public final List<AudioQuality> qualities;
    /**
     * v0 always holds language and is not compared.
     */
    public final String v0;

    public AudioTrack(String url, String label, String id, boolean isDefault, String language, List<MediaTrackRole> roles, List<AudioQuality> qualities) {
        super(url, label, id, isDefault, roles);
        this.language = language;
        this.qualities = qualities;
        this.v0 = language;
    }

    public AudioTrack(String url, String label, String id, boolean isDefault, String language, List<MediaTrackRole> roles) {
        // Uses Collections.emptyList(), which is immutable, so adding to getQualities() on such a
        // track throws.
        this(url, label, id, isDefault, language, roles, Collections.emptyList());
    }

    /**
     * Returns language unchanged, with no check that it is an ISO code.
     */
    public final String getIsoLanguageCode() {
        return this.language;
    }

    public final List<AudioQuality> getQualities() {
        return this.qualities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTrack)) {
            return false;
        }
        AudioTrack that = (AudioTrack) other;
        // Also compares the inherited Track fields. The instanceof check keeps an AudioTrack from
        // ever equalling a SubtitleTrack.
        return Objects.equals(url, that.url) && Objects.equals(label, that.label) && Objects.equals(id, that.id)
                && isDefault == that.isDefault && Objects.equals(language, that.language)
                && Objects.equals(roles, that.roles) && Objects.equals(qualities, that.qualities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, label, id, isDefault, language, roles, qualities);
    }

    @Override
    public String toString() {
        return "AudioTrack(url=" + url + ", label=" + label + ", id=" + id + ", isDefault=" + isDefault
                + ", language=" + language + ", roles=" + roles + ", qualities=" + qualities + ")";
    }
}
