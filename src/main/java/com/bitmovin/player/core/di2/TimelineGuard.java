/*
 * Keeps the TimelineHolder given at construction and implements b_2 with a get that returns null
 * without reading it.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class TimelineGuard implements b_2 {
    public final TimelineHolder timelineHolder;

    public TimelineGuard(TimelineHolder t) {
        timelineHolder = t;
    }

    @Override
    public final Object get() {
        // This binding provides no instance.
        return null;
    }
}
