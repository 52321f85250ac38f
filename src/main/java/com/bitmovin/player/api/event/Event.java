package com.bitmovin.player.api.event;

/**
 * Base of every public event. The emitter stamps the time of each dispatch.
 */
public abstract class Event {
    /**
     * Taken from the wall clock in milliseconds when the event is built. Not final, so the emitter
     * can stamp it again on dispatch.
     */
    public long timestamp = System.currentTimeMillis();
}
