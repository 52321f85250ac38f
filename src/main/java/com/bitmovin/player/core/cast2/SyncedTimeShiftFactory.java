/*
 * Builds a new DurationProcessor on each get() from a scope provider, a source store and a source
 * event emitter. The providers are stored unresolved and resolved only when get runs.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import di.InstanceFactory;

import javax.inject.Provider;

public final class SyncedTimeShiftFactory implements InstanceFactory {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<SourceStore2> sourceProvider;
    public final Provider<SourceEventEmitter2> eventEmitterProvider;

    public SyncedTimeShiftFactory(Provider<ScopeProvider> scopeProvider, Provider<SourceStore2> sourceProvider, Provider<SourceEventEmitter2> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves all three providers again, so built processors share only what those
        // providers return.
        return new DurationProcessor(this.scopeProvider.get(), this.sourceProvider.get(), this.eventEmitterProvider.get());
    }
}
