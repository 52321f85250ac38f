package com.bitmovin.player.api.advertising.ima;

import com.bitmovin.player.api.advertising.AdBreakConfig;
import com.bitmovin.player.api.advertising.AdTag;

/**
 * Configuration of an ad break played through the IMA SDK.
 */
public interface ImaAdBreakConfig extends AdBreakConfig {
    String getPosition();

    AdTag getTag();

    /**
     * After how many seconds the ads may be skipped, or null if they may not.
     */
    default Double getSkipOffsetSeconds() {
        // Null both when skipping is off and when an implementation does not override this.
        return null;
    }
}
