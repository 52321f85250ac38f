/*
 * Supplies AdPlaybackManager instances for dependency injection. Nine providers are captured at
 * construction, and each get() call pulls one value from every provider and passes them to a newly
 * built AdPlaybackManager. The factory keeps no state beyond those providers, so whether
 * dependencies are shared between managers depends only on what each provider returns.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScopedServicesFactory implements Factory<AdPlaybackManager> {
    /**
     * Each field holds a provider rather than a value, so nothing is resolved until get() runs.
     */
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<Context> context;
    public final Provider<AdvertisingFactory> metadataProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<AdPlaybackEventSender> eventEmitterProvider;
    public final Provider<AdViewGroupHolder> trackProviderProvider;
    public final Provider<GeneralEmitter> settingsProvider;
    public final Provider<TimeShiftProvider> sourceProvider;
    public final Provider<StateStore2> stateProvider;

    /**
     * Parameters arrive in a different order from the field declarations. Each is assigned to its
     * field by name, so only the parameter order matters to callers such as create.
     */
    public ScopedServicesFactory(Provider<ScopeProvider> scopeProvider, Provider<Context> context, Provider<StateStore2> stateProvider, Provider<GeneralEmitter> settingsProvider, Provider<PlayerConfig> playerConfigProvider, Provider<TimeShiftProvider> sourceProvider, Provider<AdPlaybackEventSender> eventEmitterProvider, Provider<AdViewGroupHolder> trackProviderProvider, Provider<AdvertisingFactory> metadataProvider) {
        this.scopeProvider = scopeProvider;
        this.context = context;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.sourceProvider = sourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.trackProviderProvider = trackProviderProvider;
        this.metadataProvider = metadataProvider;
    }

    @Override // javax.inject.Provider
    public AdPlaybackManager get() {
        // Arguments go positionally in the AdPlaybackManager constructor's order, which matches
        // this constructor's parameter order rather than the field order. A new manager is built
        // on every call.
        return new AdPlaybackManager(this.scopeProvider.get(), this.context.get(), this.stateProvider.get(), this.settingsProvider.get(), this.playerConfigProvider.get(), this.sourceProvider.get(), this.eventEmitterProvider.get(), this.trackProviderProvider.get(), this.metadataProvider.get());
    }

    /**
     * Static entry point that forwards its arguments unchanged, in the same order, to the
     * constructor.
     */
    public static ScopedServicesFactory create(Provider<ScopeProvider> scopeProvider, Provider<Context> context, Provider<StateStore2> stateProvider, Provider<GeneralEmitter> settingsProvider, Provider<PlayerConfig> playerConfigProvider, Provider<TimeShiftProvider> sourceProvider, Provider<AdPlaybackEventSender> eventEmitterProvider, Provider<AdViewGroupHolder> trackProviderProvider, Provider<AdvertisingFactory> metadataProvider) {
        return new ScopedServicesFactory(scopeProvider, context, stateProvider, settingsProvider, playerConfigProvider, sourceProvider, eventEmitterProvider, trackProviderProvider, metadataProvider);
    }
}
