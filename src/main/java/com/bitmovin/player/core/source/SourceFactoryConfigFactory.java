/*
 * A provider-backed factory that produces a new SourceFactoryConfig on each call to get(). Each
 * call pulls one value from each of the seven providers and passes them in constructor order.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.bitmovin.player.core.trackselection.TrackParametersResolver;

import javax.inject.Provider;

/**
 * The providers are kept unresolved, so a value is read only when get() is called, and each call
 * may receive whatever the providers return at that time.
 */
public final class SourceFactoryConfigFactory implements ll.b_2 {
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<Context> contextProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<TrackListProvider> sourceProviderProvider;
    public final Provider<PlayerTrackSelector> trackSelectorProvider;
    public final Provider<TrackParametersResolver> trackParametersResolverProvider;
    public final Provider<PlayerEngine> playerEngineProvider;

    /**
     * The argument order must match the SourceFactoryConfig constructor order that get() uses.
     */
    public SourceFactoryConfigFactory(Provider<GeneralEmitter> provider, Provider<Context> provider2, Provider<PlayerConfig> provider3, Provider<TrackListProvider> provider4, Provider<PlayerTrackSelector> provider5, Provider<TrackParametersResolver> provider6, Provider<PlayerEngine> provider7) {
        this.eventEmitterProvider = provider;
        this.contextProvider = provider2;
        this.playerConfigProvider = provider3;
        this.sourceProviderProvider = provider4;
        this.trackSelectorProvider = provider5;
        this.trackParametersResolverProvider = provider6;
        this.playerEngineProvider = provider7;
    }

    @Override
    public Object get() {
        // A fresh config is built on every call, and no instance is cached.
        return new SourceFactoryConfig(this.eventEmitterProvider.get(), this.contextProvider.get(), this.playerConfigProvider.get(), this.sourceProviderProvider.get(), this.trackSelectorProvider.get(), this.trackParametersResolverProvider.get(), this.playerEngineProvider.get());
    }

    public static SourceFactoryConfigFactory create(Provider<GeneralEmitter> provider, Provider<Context> provider2, Provider<PlayerConfig> provider3, Provider<TrackListProvider> provider4, Provider<PlayerTrackSelector> provider5, Provider<TrackParametersResolver> provider6, Provider<PlayerEngine> provider7) {
        // A static helper that builds the factory from the same seven providers in the same order.
        return new SourceFactoryConfigFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }
}
