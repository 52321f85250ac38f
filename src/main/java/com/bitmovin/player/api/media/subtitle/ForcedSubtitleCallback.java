package com.bitmovin.player.api.media.subtitle;

/**
 * Decides whether a subtitle track counts as forced.
 */
public interface ForcedSubtitleCallback {
    /**
     * Takes no arguments, so the track being decided is not passed in.
     */
    boolean a();
}
