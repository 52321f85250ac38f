package com.bitmovin.player.api.media.thumbnail;

import com.bitmovin.player.api.media.Track;

import java.util.Collections;
import java.util.Objects;
import java.util.UUID;

/**
 * A track of preview images, described by a WebVTT file.
 */
public final class ThumbnailTrack extends Track {
    public final String spriteUrl;
    public final boolean isForced;

    public ThumbnailTrack(String url, String id, boolean isDefault) {
        // Passes a null label and an empty list of extra entries to Track.
        super(url, null, id, isDefault, Collections.emptyList());
        this.spriteUrl = id;
        this.isForced = isDefault;
    }

    public ThumbnailTrack(String url, String id) {
        this(url, id, false);
    }

    public ThumbnailTrack(String url) {
        // Each call draws a fresh random id, so two tracks built from the same url do not compare
        // equal.
        this(url, UUID.randomUUID().toString(), false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailTrack)) {
            return false;
        }
        ThumbnailTrack that = (ThumbnailTrack) other;
        // Only url, id and isDefault count, and spriteUrl and isForced are set from id and
        // isDefault, so they follow.
        return Objects.equals(url, that.url) && Objects.equals(id, that.id) && isDefault == that.isDefault;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, id, isDefault);
    }

    @Override
    public String toString() {
        return "ThumbnailTrack(url=" + url + ", id=" + id + ", isDefault=" + isDefault + ")";
    }
}
