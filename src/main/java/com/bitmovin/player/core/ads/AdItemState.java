package com.bitmovin.player.core.ads;

/**
 * Where a scheduled ad item stands: not loaded yet, loading, loaded and ready to play, failed, or
 * torn down.
 */
public enum AdItemState {
    NOT_LOADED,
    LOADING,
    LOADED,
    ERROR,
    /**
     * ImaAdPlayer sets this when it finishes an ad's break.
     */
    DESTROYED
}
