package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.Store;
import com.bitmovin.player.core.cast2.CastStateListener;
import com.bitmovin.player.core.cast2.TimeShiftProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new PlaylistItemController on each get, resolving every dependency afresh from its
 * provider.
 */
public final class PlaylistItemControllerFactory implements Factory {
    public final Provider<Store> storeProvider;
    public final Provider<SourceProvider> sourceProvider;
    public final Provider<ScopeProvider> scopeProvider;
    /**
     * Field names differ from the types they provide; the constructor order below is what matters.
     */
    public final Provider<TimeShifter> seekerProvider;
    public final Provider<CastStateListener> timeServiceProvider;
    public final Provider<TimeShiftProvider> configProvider;

    public PlaylistItemControllerFactory(Provider<Store> storeProvider, Provider<SourceProvider> sourceProvider,
            Provider<ScopeProvider> scopeProvider, Provider<TimeShifter> seekerProvider,
            Provider<CastStateListener> timeServiceProvider, Provider<TimeShiftProvider> configProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.scopeProvider = scopeProvider;
        this.seekerProvider = seekerProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Store store = storeProvider.get();
        SourceProvider sources = sourceProvider.get();
        ScopeProvider scopes = scopeProvider.get();
        TimeShifter seeker = seekerProvider.get();
        CastStateListener castStateListener = timeServiceProvider.get();
        TimeShiftProvider timeShiftProvider = configProvider.get();
        // Argument order must match the PlaylistItemController constructor: store, sources,
        // scopes, seeker, cast state listener, time shift provider.
        return new PlaylistItemController(store, sources, scopes, seeker, castStateListener, timeShiftProvider);
    }

    /**
     * Static creation entry point with the same argument order as the constructor.
     */
    public static PlaylistItemControllerFactory create(Provider<Store> storeProvider,
            Provider<SourceProvider> sourceProvider, Provider<ScopeProvider> scopeProvider,
            Provider<TimeShifter> seekerProvider, Provider<CastStateListener> timeServiceProvider,
            Provider<TimeShiftProvider> configProvider) {
        return new PlaylistItemControllerFactory(storeProvider, sourceProvider, scopeProvider, seekerProvider,
                timeServiceProvider, configProvider);
    }
}
