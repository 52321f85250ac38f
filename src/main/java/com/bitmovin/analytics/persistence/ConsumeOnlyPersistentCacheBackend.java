package com.bitmovin.analytics.persistence;

import beltevan.BackendSuccessCallback;
import beltevan.BackendSuccessForwarder;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.Backend;
import com.bitmovin.analytics.data.CacheConsumingBackend;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.data.OnSuccessCallback;

import kotlin.Unit;

/**
 * Sends through the next backend and, after each successful send, one sample from the cache, so
 * that the cache drains while the backend answers and rests while it fails.
 */
public final class ConsumeOnlyPersistentCacheBackend implements Backend, CacheConsumingBackend {
    public final Backend backend;
    public final EventQueue cache;
    /**
     * This is bound to sendNextCached, so each signal pops and sends at most one cached sample.
     */
    public final CacheFlushSignal c = new CacheFlushSignal(this::sendNextCached);

    public ConsumeOnlyPersistentCacheBackend(Backend backend, EventQueue cache) {
        this.backend = backend;
        this.cache = cache;
    }

    @Override
    public void send(EventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        backend.send(eventData, new BackendSuccessCallback(this, success), failure);
    }

    @Override
    public void sendAd(AdEventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        backend.sendAd(eventData, new BackendSuccessForwarder(this, success), failure);
    }

    @Override
    public void a() {
        // Unit.INSTANCE only fills the parameter; its value is ignored.
        c.h(Unit.INSTANCE);
    }

    /**
     * Events drain before ad events, and an empty cache makes this a no-op. Cached samples go back
     * through send and sendAd, so their own successes count like any other.
     */
    private void sendNextCached() {
        EventData eventData = cache.popEvent();
        if (eventData != null) {
            send(eventData, null, null);
            return;
        }
        AdEventData adEventData = cache.popAdEvent();
        if (adEventData != null) {
            sendAd(adEventData, null, null);
        }
    }
}
