package com.bitmovin.player.api.advertising;

/**
 * Configuration of an ad.
 */
public interface AdConfig {
    /**
     * The content duration, in seconds, that the ad replaces, or null if it replaces none.
     */
    default Double getReplaceContentDuration() {
        // Unless overridden, an ad replaces no content.
        return null;
    }
}
