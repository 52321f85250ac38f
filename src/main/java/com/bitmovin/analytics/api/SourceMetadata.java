package com.bitmovin.analytics.api;

import java.util.Objects;

/**
 * What the samples of one source say about it. The last constructor argument marks, bit by bit,
 * the arguments left at their default (null), as a Kotlin default-argument call does.
 */
public final class SourceMetadata {
    public final String title;
    public final String videoId;
    /** The source's CDN provider. */
    public final String A;
    public final String path;
    public final Boolean isLive;
    /** The source's custom data. */
    public final CustomData u0;

    public SourceMetadata(String title, String videoId, String cdnProvider, String path, Boolean isLive, CustomData customData, int defaults) {
        // Example: defaults 36 (4 | 32) nulls the CDN provider and the custom data, whatever was
        // passed.
        this.title = (defaults & 1) != 0 ? null : title;
        this.videoId = (defaults & 2) != 0 ? null : videoId;
        this.A = (defaults & 4) != 0 ? null : cdnProvider;
        this.path = (defaults & 8) != 0 ? null : path;
        this.isLive = (defaults & 16) != 0 ? null : isLive;
        this.u0 = (defaults & 32) != 0 ? null : customData;
    }

    /**
     * Copy with the CDN provider and the custom data replaced; a bit set in defaults keeps this
     * one's value instead (bit 2 the CDN provider, bit 5 the custom data).
     */
    public static SourceMetadata a(SourceMetadata metadata, String cdnProvider, CustomData customData, int defaults) {
        // Here a set bit keeps the old value instead of nulling it, and the new object's mask is
        // 0. Example: defaults 32 replaces only the CDN provider and keeps the custom data.
        return new SourceMetadata(metadata.title, metadata.videoId, (defaults & 4) != 0 ? metadata.A : cdnProvider,
                metadata.path, metadata.isLive, (defaults & 32) != 0 ? metadata.u0 : customData, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceMetadata)) {
            return false;
        }
        SourceMetadata that = (SourceMetadata) other;
        return Objects.equals(title, that.title) && Objects.equals(videoId, that.videoId) && Objects.equals(A, that.A)
                && Objects.equals(path, that.path) && Objects.equals(isLive, that.isLive) && Objects.equals(u0, that.u0);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal instances hash alike.
        return Objects.hash(title, videoId, A, path, isLive, u0);
    }
}
