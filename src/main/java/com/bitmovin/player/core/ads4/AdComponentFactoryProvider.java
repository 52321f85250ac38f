/*
 * Supplies AdComponentFactoryImpl to dependency injection. It keeps one provider per factory
 * constructor argument. On each get it reads every provider once and builds a new factory. Whether
 * the services inside are shared or new each time depends on the providers passed in.
 */
package com.bitmovin.player.core.ads4;

import android.os.Handler;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class AdComponentFactoryProvider implements ll.b_2 {
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<Handler> mainHandlerProvider;
    public final Provider<PlaybackControl> playbackServiceProvider;
    public final Provider<ScopeProvider> scopeProviderProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<TimeShiftProvider> timeServiceProvider;

    /**
     * Providers are stored without checks, so a null one fails only when get is called.
     */
    public AdComponentFactoryProvider(Provider<GeneralEmitter> provider, Provider<TimeShiftProvider> provider2, Provider<StateStore2> provider3, Provider<ScopeProvider> provider4, Provider<PlaybackControl> provider5, Provider<Handler> provider6) {
        this.eventEmitterProvider = provider;
        this.timeServiceProvider = provider2;
        this.storeProvider = provider3;
        this.scopeProviderProvider = provider4;
        this.playbackServiceProvider = provider5;
        this.mainHandlerProvider = provider6;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call instead of caching one; the providers are read in
        // the factory constructor's argument order.
        return new AdComponentFactoryImpl(this.eventEmitterProvider.get(), this.timeServiceProvider.get(), this.storeProvider.get(), this.scopeProviderProvider.get(), this.playbackServiceProvider.get(), this.mainHandlerProvider.get());
    }

    /**
     * Static creation helper taking the same arguments in the same order as the constructor.
     */
    public static AdComponentFactoryProvider create(Provider<GeneralEmitter> provider, Provider<TimeShiftProvider> provider2, Provider<StateStore2> provider3, Provider<ScopeProvider> provider4, Provider<PlaybackControl> provider5, Provider<Handler> provider6) {
        return new AdComponentFactoryProvider(provider, provider2, provider3, provider4, provider5, provider6);
    }
}
