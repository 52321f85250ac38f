package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.Disposable;

/**
 * Brings the store's playback time up to date with the player that is playing.
 */
public interface TimelineRefresher extends Disposable {
    /**
     * Can be called repeatedly; as a Disposable, its owner must dispose it.
     */
    void refresh();
}
