/*
 * Dagger factory that assembles a PlaybackController from eight injected dependencies. Each field
 * holds the provider passed in the matching constructor position. get() reads all eight in that
 * same order and passes them straight to the controller's constructor, creating a new controller
 * on every call. create is a static shortcut to the constructor.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.bitmovin.player.core.cast2.CastStateListener;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.StateStore2;

public final class SourceBundleFactory implements Factory {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> sourceRegistryProvider;
    public final Provider<GeneralEmitter> stateHolderProvider;
    public final Provider<PlayerEnvironment> scopeHolderProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<TrackListProvider> eventBusProvider;
    public final Provider<PlaybackTimeListener> configHolderProvider;
    public final Provider<CastStateListener> sourceWindowResolverProvider;

    public SourceBundleFactory(Provider<ScopeProvider> provider, Provider<StateStore2> provider2, Provider<GeneralEmitter> provider3, Provider<PlayerEnvironment> provider4, Provider<PlayerEngine> provider5, Provider<TrackListProvider> provider6, Provider<PlaybackTimeListener> provider7, Provider<CastStateListener> provider8) {
        this.scopeProvider = provider;
        this.sourceRegistryProvider = provider2;
        this.stateHolderProvider = provider3;
        this.scopeHolderProvider = provider4;
        this.exoPlayerProvider = provider5;
        this.eventBusProvider = provider6;
        this.configHolderProvider = provider7;
        this.sourceWindowResolverProvider = provider8;
    }

    /**
     * Every provider is read at call time, so separate get() calls see whatever instances the
     * providers return then. The raw Factory type makes the return type Object, although the value
     * is always a PlaybackController.
     */
    @Override // javax.inject.Provider
    public Object get() {
        return new PlaybackController(this.scopeProvider.get(), this.sourceRegistryProvider.get(), this.stateHolderProvider.get(), this.scopeHolderProvider.get(), this.exoPlayerProvider.get(), this.eventBusProvider.get(), this.configHolderProvider.get(), this.sourceWindowResolverProvider.get());
    }

    /**
     * Does nothing beyond the constructor. Providers are matched only by position, so the argument
     * order must stay in step with the get() call.
     */
    public static SourceBundleFactory create(Provider<ScopeProvider> provider, Provider<StateStore2> provider2, Provider<GeneralEmitter> provider3, Provider<PlayerEnvironment> provider4, Provider<PlayerEngine> provider5, Provider<TrackListProvider> provider6, Provider<PlaybackTimeListener> provider7, Provider<CastStateListener> provider8) {
        return new SourceBundleFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
