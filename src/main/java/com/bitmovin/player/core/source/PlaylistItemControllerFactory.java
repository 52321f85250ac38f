/*
 * Dagger factory that builds a LocalStartOffsetService from six injected providers. Each get call
 * asks every provider for its value and passes the results to the constructor in a fixed order:
 * the state store, the track list provider, the scope provider, the playback time listener, the
 * cast state listener and the live time shift. The static create method only wraps the providers,
 * and nothing is built until get is called.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.cast2.CastStateListener;
import com.bitmovin.player.core.time.LiveTimeShift;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlaylistItemControllerFactory implements Factory {
    public final Provider<StateStore2> storeProvider;
    public final Provider<TrackListProvider> sourceProvider;
    public final Provider<ScopeProvider> scopeProvider;
    /**
     * These fields are matched by type, not by name: seekerProvider supplies the
     * PlaybackTimeListener, timeServiceProvider the CastStateListener and configProvider the
     * LiveTimeShift.
     */
    public final Provider<PlaybackTimeListener> seekerProvider;
    public final Provider<CastStateListener> timeServiceProvider;
    public final Provider<LiveTimeShift> configProvider;

    public PlaylistItemControllerFactory(Provider<StateStore2> storeProvider, Provider<TrackListProvider> sourceProvider,
            Provider<ScopeProvider> scopeProvider, Provider<PlaybackTimeListener> seekerProvider,
            Provider<CastStateListener> timeServiceProvider, Provider<LiveTimeShift> configProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.scopeProvider = scopeProvider;
        this.seekerProvider = seekerProvider;
        this.timeServiceProvider = timeServiceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        StateStore2 store = storeProvider.get();
        TrackListProvider sources = sourceProvider.get();
        ScopeProvider scopes = scopeProvider.get();
        PlaybackTimeListener seeker = seekerProvider.get();
        CastStateListener castStateListener = timeServiceProvider.get();
        LiveTimeShift timeShiftProvider = configProvider.get();
        return new LocalStartOffsetService(store, sources, scopes, seeker, castStateListener, timeShiftProvider);
    }

    public static PlaylistItemControllerFactory create(Provider<StateStore2> storeProvider,
            Provider<TrackListProvider> sourceProvider, Provider<ScopeProvider> scopeProvider,
            Provider<PlaybackTimeListener> seekerProvider, Provider<CastStateListener> timeServiceProvider,
            Provider<LiveTimeShift> configProvider) {
        return new PlaylistItemControllerFactory(storeProvider, sourceProvider, scopeProvider, seekerProvider,
                timeServiceProvider, configProvider);
    }
}
