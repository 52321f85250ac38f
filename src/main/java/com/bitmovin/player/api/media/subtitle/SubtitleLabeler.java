package com.bitmovin.player.api.media.subtitle;

/**
 * Gives the label shown for a track or quality; null keeps the player's own label.
 */
public interface SubtitleLabeler {
    String getLabel();

    /**
     * Forwards to getLabel(), so the two agree unless a() is overridden.
     */
    default String a() {
        return getLabel();
    }
}
