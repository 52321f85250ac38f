/*
 * Builds PlaybackAnalytics for injection by resolving the store, the track-list provider and the
 * player engine each time get() is called. PlaybackAnalytics registers a listener on its engine
 * when it is constructed. Each call therefore adds another listener, and each returned instance
 * needs its own dispose().
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

import inject.InstanceFactory;

public final class PlaybackAnalyticsFactory implements InstanceFactory {
    public final Provider<com.bitmovin.player.core.sourceactions.StateStore2> storeProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;
    public final Provider<com.bitmovin.player.core.playback2.PlayerEngine> exoPlayerProvider;

    public PlaybackAnalyticsFactory(Provider<com.bitmovin.player.core.sourceactions.StateStore2> provider, Provider<TrackListProvider> provider2, Provider<com.bitmovin.player.core.playback2.PlayerEngine> provider3) {
        this.storeProvider = provider;
        this.sourceProviderProvider = provider2;
        this.exoPlayerProvider = provider3;
    }

    @Override
    public final Object get() {
        // The providers are resolved in constructor order only when get() runs, not when the
        // factory is built, so each call uses whatever they return at that moment.
        com.bitmovin.player.core.sourceactions.StateStore2 store = this.storeProvider.get(); TrackListProvider sourceProvider = this.sourceProviderProvider.get(); com.bitmovin.player.core.playback2.PlayerEngine exoPlayer = this.exoPlayerProvider.get();
        return new PlaybackAnalytics(store, sourceProvider, exoPlayer);
    }
}
