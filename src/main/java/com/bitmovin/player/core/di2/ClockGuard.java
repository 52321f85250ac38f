/*
 * Keeps the ClockHolder given at construction and implements b_2 with a get that always returns
 * null without reading that holder.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class ClockGuard implements b_2 {
    public final ClockHolder clockHolder;

    public ClockGuard(ClockHolder c) {
        clockHolder = c;
    }

    @Override
    public final Object get() {
        // This binding provides no instance.
        return null;
    }
}
