package com.bitmovin.player.api.media.thumbnail;

import java.util.Objects;

public final class ThumbnailTrack {
    public final String url;
    public final String spriteUrl;
    public final boolean isForced;
    public final String f;
    public final String s;
    public final boolean A;

    public ThumbnailTrack(String url, String spriteUrl, boolean isForced) {
        this.url = url;
        this.spriteUrl = spriteUrl;
        this.isForced = isForced;
        this.f = url;
        this.s = spriteUrl;
        this.A = isForced;
    }

    public ThumbnailTrack(String url) {
        this(url, null, false);
    }

    public ThumbnailTrack(String url, String spriteUrl) {
        this(url, spriteUrl, false);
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
        return Objects.equals(this.url, that.url)
                && Objects.equals(this.spriteUrl, that.spriteUrl)
                && this.isForced == that.isForced;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.url, this.spriteUrl, this.isForced);
    }

    @Override
    public String toString() {
        return "ThumbnailTrack(url=" + this.url + ", spriteUrl=" + this.spriteUrl + ", isForced=" + this.isForced + ")";
    }
}
