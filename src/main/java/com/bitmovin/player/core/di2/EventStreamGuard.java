/*
 * Keeps the EventStreamHolder passed to its constructor and implements b_2 with a get that always
 * returns null, never reading that stored holder.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class EventStreamGuard implements b_2 {
    public final EventStreamHolder eventStreamHolder;

    public EventStreamGuard(EventStreamHolder e) {
        eventStreamHolder = e;
    }

    @Override
    public final Object get() {
        // This binding provides no instance.
        return null;
    }
}
