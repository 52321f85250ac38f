/*
 * Dagger factory that builds a MultiSourceAdFactory from three injected providers. Each get call
 * asks every provider for a value and returns a new factory, with no caching here.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.ads3.AdScheduler;
import com.bitmovin.player.core.ads4.ProgressiveAdvertisingFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MultiSourceAdFactoryProvider implements Factory {
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<ProgressiveAdvertisingFactory> progressiveFactoryProvider;
    /**
     * Its value is passed to MultiSourceAdFactory without a null check, which that class treats as
     * having no IMA support.
     */
    public final Provider<AdScheduler> imaFactoryProvider;

    public MultiSourceAdFactoryProvider(
        Provider<GeneralEmitter> provider,
        Provider<ProgressiveAdvertisingFactory> provider2,
        Provider<AdScheduler> provider3
    ) {
        this.eventEmitterProvider = provider;
        this.progressiveFactoryProvider = provider2;
        this.imaFactoryProvider = provider3;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance from fresh provider values, so any reuse depends on how
        // the providers are scoped.
        return new MultiSourceAdFactory(
            eventEmitterProvider.get(),
            progressiveFactoryProvider.get(),
            imaFactoryProvider.get()
        );
    }
}
