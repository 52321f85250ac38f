package com.bitmovin.analytics.bitmovin.player.api;

/**
 * A collector that follows one player of the player SDK.
 */
public interface IBitmovinPlayerCollector {
    /**
     * The only Companion instance, as its constructor is private.
     */
    Companion a = new Companion();

    final class Companion {
        private Companion() {
        }
    }
}
