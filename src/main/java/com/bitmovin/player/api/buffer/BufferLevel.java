package com.bitmovin.player.api.buffer;

import com.bitmovin.player.api.media.MediaType;
import java.util.Objects;

public final class BufferLevel {
    public final double level;
    public final double targetLevel;
    public final MediaType media;
    public final BufferType type;
    /**
     * a always equals level and is left out of equals, hashCode and toString.
     */
    public final double a;

    public BufferLevel(double level, double targetLevel, MediaType media, BufferType type) {
        this.level = level;
        this.targetLevel = targetLevel;
        this.media = media;
        this.type = type;
        this.a = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BufferLevel)) {
            return false;
        }
        BufferLevel that = (BufferLevel) other;
        // Double.compare treats NaN as equal to NaN and -0.0 as unequal to 0.0, unlike ==.
        return Double.compare(this.level, that.level) == 0
                && Double.compare(this.targetLevel, that.targetLevel) == 0
                && Objects.equals(this.media, that.media)
                && Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.level, this.targetLevel, this.media, this.type);
    }

    @Override
    public String toString() {
        return "BufferLevel(level=" + this.level + ", targetLevel=" + this.targetLevel + ", media=" + this.media + ", type=" + this.type + ")";
    }
}
