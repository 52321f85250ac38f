/*
 * Dagger factory that produces a new SourceEventReporter on every get call. It resolves the
 * Context and SourceEventEmitter2 from their providers at call time, so the emitter is whatever
 * that provider returns at that moment.
 */
package com.bitmovin.player.core.errors;

import android.content.Context;

import com.bitmovin.player.core.events.SourceEventEmitter2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SourceEventReporterFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<SourceEventEmitter2> eventEmitterProvider;

    public SourceEventReporterFactory(Provider<Context> contextProvider, Provider<SourceEventEmitter2> eventEmitterProvider) {
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        SourceEventEmitter2 sourceEventEmitter2 = this.eventEmitterProvider.get();
        return new SourceEventReporter(context, sourceEventEmitter2);
    }
}
