/*
 * Builds a new DownloadQualityListener on each get call, pulling the source id, store and event
 * emitter from their providers at the time of that call rather than at construction.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

import ll.b_2;

public final class DownloadQualityListenerFactory implements b_2 {

    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore2> storeProvider;
    public final Provider<SourceEventEmitter2> eventEmitterProvider;

    public DownloadQualityListenerFactory(Provider<String> provider, Provider<SourceStore2> provider2, Provider<SourceEventEmitter2> provider3) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
        this.eventEmitterProvider = provider3;
    }

    @Override
    public final Object get() {
        return new DownloadQualityListener(
                this.sourceIdProvider.get(),
                this.storeProvider.get(),
                this.eventEmitterProvider.get());
    }
}
