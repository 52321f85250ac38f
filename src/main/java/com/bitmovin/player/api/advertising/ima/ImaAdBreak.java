package com.bitmovin.player.api.advertising.ima;

import com.bitmovin.player.api.advertising.AdBreak;

/**
 * An ad break played through the IMA SDK.
 */
public interface ImaAdBreak extends AdBreak, ImaAdBreakConfig {
    /**
     * The index of the fallback tag in use, or null while the main tag is.
     */
    default Integer getCurrentFallbackIndex() {
        return null;
    }

    /**
     * Whole-number counterpart to getSkipOffsetSeconds; each defaults to null on its own, so
     * overriding one leaves the other null.
     */
    default Integer getSkipOffset() {
        return null;
    }

    default double getDurationSeconds() {
        return 0.0;
    }
}
