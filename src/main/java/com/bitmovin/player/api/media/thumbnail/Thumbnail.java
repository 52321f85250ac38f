package com.bitmovin.player.api.media.thumbnail;

import android.net.Uri;
import java.util.Objects;

/**
 * One preview image for the span from start to end. Every field except g takes part in equality
 * and hashing.
 */
public final class Thumbnail {
    public final double start;
    public final double end;
    public final int spriteX;
    public final int spriteY;
    public final int spriteWidth;
    public final int spriteHeight;
    public final Uri uri;
    public final String text;
    /**
     * Always the same Uri as uri, so leaving it out of equals and hashCode cannot make two
     * otherwise equal thumbnails differ.
     */
    public final Uri g;

    public Thumbnail(double start, double end, int spriteX, int spriteY, int spriteWidth, int spriteHeight, Uri uri, String text) {
        this.start = start;
        this.end = end;
        this.spriteX = spriteX;
        this.spriteY = spriteY;
        this.spriteWidth = spriteWidth;
        this.spriteHeight = spriteHeight;
        this.uri = uri;
        this.text = text;
        this.g = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Thumbnail)) {
            return false;
        }
        Thumbnail that = (Thumbnail) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches how
        // the boxed values hash.
        return Double.compare(this.start, that.start) == 0
                && Double.compare(this.end, that.end) == 0
                && this.spriteX == that.spriteX
                && this.spriteY == that.spriteY
                && this.spriteWidth == that.spriteWidth
                && this.spriteHeight == that.spriteHeight
                && Objects.equals(this.uri, that.uri)
                && Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.start, this.end, this.spriteX, this.spriteY, this.spriteWidth, this.spriteHeight, this.uri, this.text);
    }

    @Override
    public String toString() {
        return "Thumbnail(start=" + this.start + ", end=" + this.end + ", spriteX=" + this.spriteX + ", spriteY=" + this.spriteY + ", spriteWidth=" + this.spriteWidth + ", spriteHeight=" + this.spriteHeight + ", uri=" + this.uri + ", text=" + this.text + ")";
    }
}
