package com.bitmovin.analytics.retryBackend;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import retry.RetrySampleComparator;

/**
 * The samples waiting for a retry, ordered by the time they are due.
 */
public final class RetryQueue {
    public final String tag = "RetryQueue";
    /**
     * Every access to samples goes through this lock; the list itself is not synchronized.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final List<RetrySample> samples = new ArrayList<>();
    public final RetrySampleComparator sampleComparator = RetrySampleComparator.byScheduledTime;
    public final int maxBackoffSeconds = 64;
    public final int maxTotalDelaySeconds = 300;
    public final int maxSampleCount = 100;

    /** The earliest due sample, taken out of the queue, if it is due by now. */
    public RetrySample takeDue(Date now) {
        lock.lock();
        try {
            // Only the head is checked, which relies on the list being sorted by scheduledTime.
            // after() is strict, so a sample due exactly now counts as due.
            if (samples.isEmpty() || samples.get(0).scheduledTime.after(now)) {
                return null;
            }
            return samples.remove(0);
        } finally {
            lock.unlock();
        }
    }

    /** When the earliest sample is due, or null with none waiting. */
    public Date nextScheduledTime() {
        lock.lock();
        try {
            return samples.isEmpty() ? null : samples.get(0).scheduledTime;
        } finally {
            lock.unlock();
        }
    }
}
