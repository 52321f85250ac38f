package com.bitmovin.player.api.media;

import java.util.Objects;

/**
 * Value type: all three fields take part in equals and hashCode.
 */
public final class MediaTrackRole {
    public final String schemeIdUri;
    public final String value;
    public final String id;

    public MediaTrackRole(String schemeIdUri, String value, String id) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaTrackRole)) {
            return false;
        }
        MediaTrackRole that = (MediaTrackRole) other;
        // Each field may be null; Objects.equals treats two nulls as equal.
        return Objects.equals(this.schemeIdUri, that.schemeIdUri)
                && Objects.equals(this.value, that.value)
                && Objects.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.schemeIdUri, this.value, this.id);
    }

    @Override
    public String toString() {
        return "MediaTrackRole(schemeIdUri=" + this.schemeIdUri + ", value=" + this.value + ", id=" + this.id + ")";
    }
}
