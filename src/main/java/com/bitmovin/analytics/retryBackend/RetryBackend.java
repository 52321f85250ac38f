package com.bitmovin.analytics.retryBackend;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.Backend;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.data.OnSuccessCallback;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retry.RetryFailureCallback;

/**
 * Sends through the next backend; a sample whose send fails on the network is queued and sent
 * again when its backoff has passed. The caller's failure callback is told of each failed send.
 */
public final class RetryBackend implements Backend {
    public final Backend backend;
    public final RetryQueue retryQueue = new RetryQueue();
    public final ScheduledExecutorService scheduler;
    private ScheduledFuture<?> nextRetry;

    public RetryBackend(Backend backend, ScheduledExecutorService scheduler) {
        this.backend = backend;
        this.scheduler = scheduler;
    }

    @Override
    public void send(EventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        backend.send(eventData, success, new RetryFailureCallback(this, new RetrySample(eventData, 0, new Date(), 0), failure));
    }

    @Override
    public void sendAd(AdEventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        backend.sendAd(eventData, success, failure);
    }

    /** Schedules the send of the earliest queued sample for the time it is due. */
    public synchronized void scheduleNextRetry() {
        Date due = retryQueue.nextScheduledTime();
        if (due == null || (nextRetry != null && !nextRetry.isDone())) {
            return;
        }
        long delay = Math.max(0, due.getTime() - System.currentTimeMillis());
        nextRetry = scheduler.schedule(this::sendDueSamples, delay, TimeUnit.MILLISECONDS);
    }

    private void sendDueSamples() {
        RetrySample sample;
        while ((sample = retryQueue.takeDue(new Date())) != null) {
            backend.send(sample.eventData, null, new RetryFailureCallback(this, sample, null));
        }
        synchronized (this) {
            nextRetry = null;
        }
        scheduleNextRetry();
    }
}
