package com.bitmovin.analytics.data;

/**
 * A backend that sends the samples kept in its cache once told to.
 */
public interface CacheConsumingBackend {
    /** Starts sending the cached samples. */
    void a();
}
