/*
 * Stores the ContextHolder it is given and implements b_2 with a get that returns null without
 * reading that stored holder.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class PlaybackServiceGuard implements b_2 {
    public final ContextHolder contextHolder;

    public PlaybackServiceGuard(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        // This binding provides no instance.
        return null;
    }
}
