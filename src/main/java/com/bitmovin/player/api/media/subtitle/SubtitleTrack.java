package com.bitmovin.player.api.media.subtitle;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.TrackType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A subtitle track of a source. A forced track is not offered for selection and is hidden from
 * selection changes.
 */
public final class SubtitleTrack extends Track {
    /**
     * type is always Text. hidden and x0 always equal isForced, v0 holds language, and w0 holds
     * mimeType.
     */
    public final String mimeType;
    public final String language;
    public final boolean isForced;
    public final TrackType type;
    public final boolean hidden;
    public final String v0;
    public final String w0;
    public final boolean x0;

    public SubtitleTrack(String url, String mimeType, String label, String id, boolean isDefault, String language, boolean isForced, List<MediaTrackRole> roles) {
        super(url, label, id, isDefault, roles);
        this.mimeType = mimeType;
        this.language = language;
        this.isForced = isForced;
        // Every SubtitleTrack gets TrackType.Text, whatever its mimeType.
        this.type = TrackType.Text;
        // A forced track is hidden, and no constructor sets the two apart.
        this.hidden = isForced;
        this.v0 = language;
        this.w0 = mimeType;
        this.x0 = isForced;
    }

    public SubtitleTrack(String url, String mimeType, String label, String id, boolean isDefault, String language, boolean isForced) {
        // Tracks built without roles get the immutable Collections.emptyList().
        this(url, mimeType, label, id, isDefault, language, isForced, Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleTrack)) {
            return false;
        }
        SubtitleTrack that = (SubtitleTrack) other;
        // equals leaves out type, hidden and the copies. All are fixed by fields that are
        // compared, so equal tracks still agree on them.
        return Objects.equals(url, that.url) && Objects.equals(mimeType, that.mimeType) && Objects.equals(label, that.label)
                && Objects.equals(id, that.id) && isDefault == that.isDefault && Objects.equals(language, that.language)
                && isForced == that.isForced && Objects.equals(roles, that.roles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, mimeType, label, id, isDefault, language, isForced, roles);
    }

    @Override
    public String toString() {
        return "SubtitleTrack(url=" + url + ", mimeType=" + mimeType + ", label=" + label + ", id=" + id
                + ", isDefault=" + isDefault + ", language=" + language + ", isForced=" + isForced + ", roles=" + roles + ")";
    }
}
