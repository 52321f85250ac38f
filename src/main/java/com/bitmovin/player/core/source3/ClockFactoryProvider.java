/*
 * Supplies a new HandlerClockFactory on each get. InstanceHolder keeps one shared provider
 * instance.
 */
package com.bitmovin.player.core.source3;

import dagger.internal.Factory;

public final class ClockFactoryProvider implements Factory {

    public static final class InstanceHolder {
        public static final ClockFactoryProvider instance = new ClockFactoryProvider();
    }

    public final Object get() {
        return new HandlerClockFactory();
    }
}
