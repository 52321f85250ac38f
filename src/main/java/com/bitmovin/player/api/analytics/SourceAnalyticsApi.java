package com.bitmovin.player.api.analytics;

/**
 * Analytics attached to a source.
 */
public interface SourceAnalyticsApi {
    /**
     * The single shared instance; the private constructor allows no other.
     */
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }
    }
}
