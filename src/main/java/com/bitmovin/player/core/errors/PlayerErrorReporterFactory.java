/*
 * Dagger factory that builds a new PlayerErrorReporter on every get call. It pulls the Context and
 * GeneralEmitter from their providers at that moment, not when the factory is constructed.
 */
package com.bitmovin.player.core.errors;

import android.content.Context;

import com.bitmovin.player.core.events.GeneralEmitter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayerErrorReporterFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;

    public PlayerErrorReporterFactory(Provider<Context> contextProvider, Provider<GeneralEmitter> eventEmitterProvider) {
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        GeneralEmitter generalEmitter = this.eventEmitterProvider.get();
        return new PlayerErrorReporter(context, generalEmitter);
    }
}
