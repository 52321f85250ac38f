/*
 * On each get call, creates an AvailableVideoQualityProcessor from the scope provider, source
 * store and source event emitter its providers return. The constructor takes scope, store and
 * emitter in that order. The emitter comes from the field named sessionProvider, and each call
 * produces a separate processor.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

public final class QualityHandlerFactory implements ll.b_2 {
    public final Provider<SourceEventEmitter2> sessionProvider;
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<SourceStore2> storeProvider;

    public QualityHandlerFactory(Provider<ScopeProvider> scopeProvider, Provider<SourceStore2> storeProvider, Provider<SourceEventEmitter2> sessionProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scope = this.scopeProvider.get();
        SourceStore2 store = this.storeProvider.get();
        SourceEventEmitter2 sessionListener = this.sessionProvider.get();
        return new AvailableVideoQualityProcessor(scope, store, sessionListener);
    }
}
