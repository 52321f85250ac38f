package com.bitmovin.player.api.media.video.quality;

/**
 * Gives the label shown for a track or quality; null keeps the player's own label.
 */
public interface VideoQualityLabeler {
    String getLabel();

    /**
     * Returns whatever getLabel returns, so null here also keeps the player's own label.
     */
    default String a() {
        return getLabel();
    }
}
