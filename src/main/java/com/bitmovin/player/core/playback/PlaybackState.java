package com.bitmovin.player.core.playback;

/**
 * Playback state of the player. The constants stand in the order of the store's transition rules.
 */
public enum PlaybackState {
    /**
     * Ordinals follow this order, so moving a constant changes ordinal() and compareTo results.
     */
    Initial,
    Paused,
    Play,
    Stalled,
    Playing,
    Finished
}
