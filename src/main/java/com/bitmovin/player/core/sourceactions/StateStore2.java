package com.bitmovin.player.core.sourceactions;

/**
 * Extends BaseStore with direct access to the PlaybackStateHolder.
 */
public interface StateStore2 extends BaseStore {
    PlaybackStateHolder getPlaybackState();

    default PlaybackStateHolder getPlayback() {
        return getPlaybackState();
    }

    default PlaybackStateHolder playbackState() {
        return getPlaybackState();
    }
}
