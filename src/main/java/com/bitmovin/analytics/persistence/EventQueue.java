package com.bitmovin.analytics.persistence;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The cache of samples not sent yet, oldest first; past its capacity the oldest sample goes.
 */
public final class EventQueue {
    /**
     * The limit applies per deque: events and ad events each keep up to 5000, so size() can reach
     * 10000.
     */
    public static final int CAPACITY = 5000;

    private final Deque<EventData> events = new ArrayDeque<>();
    private final Deque<AdEventData> adEvents = new ArrayDeque<>();

    public synchronized void b(EventData eventData) {
        // When full, the oldest entry goes so that the newest always fits.
        if (events.size() >= CAPACITY) {
            events.pollFirst();
        }
        events.addLast(eventData);
    }

    public synchronized void c(AdEventData eventData) {
        if (adEvents.size() >= CAPACITY) {
            adEvents.pollFirst();
        }
        adEvents.addLast(eventData);
    }

    /**
     * Returns null when empty, which ends ConsumeOnlyPersistentCacheBackend's draining.
     */
    public synchronized EventData popEvent() {
        return events.pollFirst();
    }

    public synchronized AdEventData popAdEvent() {
        return adEvents.pollFirst();
    }

    public synchronized int size() {
        return events.size() + adEvents.size();
    }

    public synchronized void clear() {
        events.clear();
        adEvents.clear();
    }
}
