/*
 * Dagger factory that builds a new ClockSyncSource on every get() call, from whatever TimeSource
 * its provider returns at that moment.
 */
package com.bitmovin.player.core.dash;

import javax.inject.Provider;

import com.bitmovin.player.core.sync.TimeSource;

import dagger.internal.Factory;

public final class ClockSyncSourceProvider implements Factory {
    public final Provider<TimeSource> clockSyncServiceProvider;

    public ClockSyncSourceProvider(Provider<TimeSource> provider) {
        clockSyncServiceProvider = provider;
    }

    @Override
    public final Object get() {
        return new ClockSyncSource(clockSyncServiceProvider.get());
    }
}
