package com.bitmovin.player.api.advertising;

/**
 * Called before the ads SDK is set up.
 */
public interface BeforeInitializationCallback {
    /**
     * Takes no arguments and returns nothing, so it can only act on outside state.
     */
    void beforeInitialization();
}
