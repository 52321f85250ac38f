/*
 * Dagger factory that returns a new SystemClock2 on every get call; INSTANCE is the shared
 * factory.
 */
package com.bitmovin.player.core.source3;

import dagger.internal.Factory;

public final class ClockFactory implements Factory {
    public static final class InstanceHolder {
        public static final ClockFactory INSTANCE = new ClockFactory();
    }

    @Override
    public final Object get() {
        return new SystemClock2();
    }
}
