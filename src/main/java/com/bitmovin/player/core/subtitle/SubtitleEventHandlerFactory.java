/*
 * Builds an AvailableSubtitleTrackProcessor from a scope provider, a source store and a source
 * event emitter, in that argument order. Each get() call pulls all three providers again and
 * constructs a new processor, so no instance is shared between calls through this factory.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

public final class SubtitleEventHandlerFactory implements ll.b_2 {

    public final Provider<ScopeProvider> scopeProvider;

    public final Provider<SourceStore2> configStoreProvider;

    public final Provider<SourceEventEmitter2> eventBusProvider;


    public SubtitleEventHandlerFactory(Provider<ScopeProvider> scopeProvider, Provider<SourceStore2> configStoreProvider, Provider<SourceEventEmitter2> eventBusProvider) {

        this.scopeProvider = scopeProvider;
        this.configStoreProvider = configStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {

        ScopeProvider scope = this.scopeProvider.get();
        SourceStore2 configStore = this.configStoreProvider.get();
        SourceEventEmitter2 eventBus = this.eventBusProvider.get();
        return new AvailableSubtitleTrackProcessor(scope, configStore, eventBus);
    }
}
