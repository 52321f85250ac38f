/*
 * Dagger factory that builds a new DefaultPlaybackTimeTranslator on each get call, from a scope, a
 * state store and two PlaybackTimeTracker providers.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastSessionServiceFactory implements Factory<DefaultPlaybackTimeTranslator> {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<PlaybackTimeTracker> trackerProvider;
    /**
     * Has the same type as trackerProvider, so only position tells the two apart. Swapping them
     * would still compile.
     */
    public final Provider<PlaybackTimeTracker> timeTrackerProvider;

    public CastSessionServiceFactory(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> storeProvider, Provider<PlaybackTimeTracker> trackerProvider, Provider<PlaybackTimeTracker> timeTrackerProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.timeTrackerProvider = timeTrackerProvider;
    }

    @Override
    public DefaultPlaybackTimeTranslator get() {
        // All four values are resolved here, in the translator's constructor order, and nothing is
        // cached.
        return new DefaultPlaybackTimeTranslator(
                scopeProvider.get(),
                storeProvider.get(),
                trackerProvider.get(),
                timeTrackerProvider.get()
        );
    }
}
