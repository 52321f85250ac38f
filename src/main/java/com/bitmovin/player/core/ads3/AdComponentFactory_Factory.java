/*
 * Dagger factory that builds an AdComponentFactory2 from thirteen providers, one for each
 * constructor argument. create and the constructor only store the providers, so nothing is
 * resolved until get. get calls each provider once, in constructor-argument order, and passes the
 * results straight to a new AdComponentFactory2. Each get call therefore builds a new factory
 * object; whether its dependencies are shared instances depends on how the providers are scoped.
 */
package com.bitmovin.player.core.ads3;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.AdViewGroupHolder;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdComponentFactory_Factory implements Factory {
    public final Provider<HandlerClockFactory> dependencyCreatorProvider;
    public final Provider<ScopeProvider> scopeProviderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<InternalAdConfig> adConfigProvider;
    public final Provider<TimeShiftProvider> timeServiceProvider;
    public final Provider<PlaybackControl> playbackServiceProvider;
    public final Provider<AdViewGroupHolder> adViewGroupHolderProvider;
    public final Provider<ImaAdEventRelayProvider> imaAdEventRelayProviderProvider;
    public final Provider<AdBreakTranslator> imaAdBreakTranslatorProvider;
    public final Provider<ImaAdsManagerProvider> imaAdsManagerProviderProvider;

    /**
     * Providers are bound by position, from provider for dependencyCreator through provider13 for
     * imaAdsManagerProvider. None is null-checked here, so a null provider fails only when get
     * calls it.
     */
    public AdComponentFactory_Factory(Provider<HandlerClockFactory> provider, Provider<ScopeProvider> provider2, Provider<Context> provider3, Provider<StateStore2> provider4, Provider<GeneralEmitter> provider5, Provider<PlayerConfig> provider6, Provider<InternalAdConfig> provider7, Provider<TimeShiftProvider> provider8, Provider<PlaybackControl> provider9, Provider<AdViewGroupHolder> provider10, Provider<ImaAdEventRelayProvider> provider11, Provider<AdBreakTranslator> provider12, Provider<ImaAdsManagerProvider> provider13) {
        this.dependencyCreatorProvider = provider;
        this.scopeProviderProvider = provider2;
        this.contextProvider = provider3;
        this.storeProvider = provider4;
        this.eventEmitterProvider = provider5;
        this.playerConfigProvider = provider6;
        this.adConfigProvider = provider7;
        this.timeServiceProvider = provider8;
        this.playbackServiceProvider = provider9;
        this.adViewGroupHolderProvider = provider10;
        this.imaAdEventRelayProviderProvider = provider11;
        this.imaAdBreakTranslatorProvider = provider12;
        this.imaAdsManagerProviderProvider = provider13;
    }

    /**
     * Static entry point that does nothing beyond calling the constructor.
     */
    public static AdComponentFactory_Factory create(Provider<HandlerClockFactory> provider, Provider<ScopeProvider> provider2, Provider<Context> provider3, Provider<StateStore2> provider4, Provider<GeneralEmitter> provider5, Provider<PlayerConfig> provider6, Provider<InternalAdConfig> provider7, Provider<TimeShiftProvider> provider8, Provider<PlaybackControl> provider9, Provider<AdViewGroupHolder> provider10, Provider<ImaAdEventRelayProvider> provider11, Provider<AdBreakTranslator> provider12, Provider<ImaAdsManagerProvider> provider13) {
        return new AdComponentFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    @Override
    public final Object get() {
        return new AdComponentFactory2(this.dependencyCreatorProvider.get(), this.scopeProviderProvider.get(), this.contextProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.playerConfigProvider.get(), this.adConfigProvider.get(), this.timeServiceProvider.get(), this.playbackServiceProvider.get(), this.adViewGroupHolderProvider.get(), this.imaAdEventRelayProviderProvider.get(), this.imaAdBreakTranslatorProvider.get(), this.imaAdsManagerProviderProvider.get());
    }
}
