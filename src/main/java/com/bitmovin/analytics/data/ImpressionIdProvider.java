package com.bitmovin.analytics.data;

import java.util.UUID;

/**
 * The id of the current impression: one playback session of one source.
 */
public final class ImpressionIdProvider {
    /**
     * Volatile, so a reset on one thread is seen by readers on others. Each reset draws a fresh
     * random UUID.
     */
    private volatile String impressionId = UUID.randomUUID().toString();

    public String a() {
        return impressionId;
    }

    public void reset() {
        impressionId = UUID.randomUUID().toString();
    }
}
