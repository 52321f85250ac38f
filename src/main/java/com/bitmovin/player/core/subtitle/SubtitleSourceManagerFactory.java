/*
 * Builds a RemoteSelectedSubtitleTrackProcessor from a scope provider, a state store and a
 * CastMessagingService. Each get() call resolves all three providers again and passes them in that
 * order to a new processor, so repeated calls never share an instance through this factory.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class SubtitleSourceManagerFactory implements ll.b_2 {

    public final Provider<ScopeProvider> scopeProvider;

    public final Provider<StateStore2> storeProvider;

    public final Provider<CastMessagingService> sourceRegistryProvider;


    public SubtitleSourceManagerFactory(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> storeProvider, Provider<CastMessagingService> sourceRegistryProvider) {

        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
    }

    @Override
    public final Object get() {

        ScopeProvider scope = this.scopeProvider.get();
        StateStore2 store = this.storeProvider.get();
        CastMessagingService sourceRegistry = this.sourceRegistryProvider.get();
        return new RemoteSelectedSubtitleTrackProcessor(scope, store, sourceRegistry);
    }
}
