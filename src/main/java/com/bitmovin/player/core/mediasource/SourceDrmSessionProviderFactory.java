/*
 * Dagger factory that builds a SourceDrmSessionProvider from six injected providers. Each get call
 * pulls a value from every provider and constructs a new SourceDrmSessionProvider, so nothing is
 * cached here; any scoping depends on the providers themselves. The static create method only
 * stores the providers and calls nothing on them.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.drm2.DrmSessionManagerFactory;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SourceDrmSessionProviderFactory implements Factory<SourceDrmSessionProvider> {

    /**
     * The source id also comes from a provider, so the id bound to each produced instance is
     * whatever that provider returns when get runs.
     */
    public final Provider<String> sourceIdProvider;

    public final Provider<PlayerConfig> playerConfigProvider;

    public final Provider<StateStore2> playbackSessionStoreProvider;

    public final Provider<TrackListProvider> sourceProviderProvider;

    public final Provider<DrmSessionManagerFactory> drmSessionManagerProviderProvider;

    public final Provider<SourceEventEmitter2> eventEmitterProvider;

    public SourceDrmSessionProviderFactory(Provider<String> sourceIdProvider, Provider<PlayerConfig> playerConfigProvider, Provider<StateStore2> playbackSessionStoreProvider, Provider<TrackListProvider> sourceProviderProvider, Provider<DrmSessionManagerFactory> drmSessionManagerProviderProvider, Provider<SourceEventEmitter2> eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.playbackSessionStoreProvider = playbackSessionStoreProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.drmSessionManagerProviderProvider = drmSessionManagerProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final SourceDrmSessionProvider get() {
        // Values are fetched in constructor argument order. A null from any of them fails in the
        // SourceDrmSessionProvider constructor's checks, not here.
        String sourceId = this.sourceIdProvider.get();
        PlayerConfig playerConfig = this.playerConfigProvider.get();
        StateStore2 playbackSessionStore = this.playbackSessionStoreProvider.get();
        TrackListProvider sourceProvider = this.sourceProviderProvider.get();
        DrmSessionManagerFactory drmSessionManagerFactory = this.drmSessionManagerProviderProvider.get();
        SourceEventEmitter2 eventEmitter = this.eventEmitterProvider.get();
        return new SourceDrmSessionProvider(sourceId, playerConfig, playbackSessionStore, sourceProvider, drmSessionManagerFactory, eventEmitter);
    }

    /**
     * Keeps the same provider objects without resolving them, so building the factory asks nothing
     * of the dependency graph.
     */
    public static SourceDrmSessionProviderFactory create(Provider<String> sourceIdProvider, Provider<PlayerConfig> playerConfigProvider, Provider<StateStore2> playbackSessionStoreProvider, Provider<TrackListProvider> sourceProviderProvider, Provider<DrmSessionManagerFactory> drmSessionManagerProviderProvider, Provider<SourceEventEmitter2> eventEmitterProvider) {
        return new SourceDrmSessionProviderFactory(sourceIdProvider, playerConfigProvider, playbackSessionStoreProvider, sourceProviderProvider, drmSessionManagerProviderProvider, eventEmitterProvider);
    }
}
