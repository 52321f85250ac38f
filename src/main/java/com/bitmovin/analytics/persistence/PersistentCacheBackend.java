package com.bitmovin.analytics.persistence;

import beltevan.DelegatingSuccessCallback;
import beltevan.FailedEventCallback;
import beltevan.FailedSequenceCallback;
import beltevan.ForwardingSuccessCallback;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.Backend;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.data.OnSuccessCallback;

/**
 * Sends through the next backend and keeps each sample whose send fails in the cache.
 */
public final class PersistentCacheBackend implements Backend {
    public final Backend backend;
    /**
     * This is the constructor's cache argument.
     */
    public final EventQueue b;

    public PersistentCacheBackend(Backend backend, EventQueue cache) {
        this.backend = backend;
        this.b = cache;
    }

    @Override
    public void send(EventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        // Both callbacks wrap the caller's, which callers in this code pass as null. The failure
        // side gets the sample and this backend, so a failed send can reach b.
        backend.send(eventData, new DelegatingSuccessCallback(success), new FailedSequenceCallback(eventData, this, failure));
    }

    @Override
    public void sendAd(AdEventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        backend.sendAd(eventData, new ForwardingSuccessCallback(success), new FailedEventCallback(eventData, this, failure));
    }
}
