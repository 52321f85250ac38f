package com.bitmovin.player.api.advertising;

/**
 * A break also carries the replaced content duration from AdConfig.
 */
public interface AdBreakConfig extends AdConfig {
    /**
     * The id of the break, or null if it has none.
     */
    default String getId() {
        return null;
    }
}
