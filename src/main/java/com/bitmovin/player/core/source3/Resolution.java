/*
 * Immutable width and height pair with value equality. Two resolutions are equal only when both
 * dimensions match, and hashCode combines the same two fields, so equal objects hash alike.
 */
package com.bitmovin.player.core.source3;

public final class Resolution {
    public final int height;
    public final int width;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) other;
        if (this.width == resolution.width && this.height == resolution.height) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, width 1920 and height 1080 give 1920 × 31 + 1080 = 60600.
        return (this.width * 31) + this.height;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Resolution(width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", height=");
        return androidx.core.graphics.a_2.a(stringBuilder, this.height, ')');
    }
}
