package com.bitmovin.analytics.retryBackend;

import com.bitmovin.analytics.data.EventData;

import java.util.Date;

/**
 * A sample waiting to be sent again, with its retries so far and the delay they added up to.
 */
public final class RetrySample {
    public final EventData eventData;
    /**
     * These fields are mutable, so a retry can change them in place.
     */
    public int totalDelaySeconds;
    public Date scheduledTime;
    public int retryCount;

    /**
     * RetryBackend creates first attempts with 0 retries, 0 delay and the current time.
     */
    public RetrySample(EventData eventData, int totalDelaySeconds, Date scheduledTime, int retryCount) {
        this.eventData = eventData;
        this.totalDelaySeconds = totalDelaySeconds;
        this.scheduledTime = scheduledTime;
        this.retryCount = retryCount;
    }
}
