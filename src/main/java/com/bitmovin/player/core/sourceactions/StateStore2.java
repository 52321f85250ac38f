package com.bitmovin.player.core.sourceactions;

/**
 * Extends ControlStoreProvider with direct access to the PlaybackStateHolder.
 */
public interface StateStore2 extends ControlStoreProvider {
    PlaybackStateHolder getPlaybackState();
}
