/*
 * Dagger factory: each get call builds a new VrOrientationController from whatever Context and
 * GeneralEmitter its two providers supply at that moment.
 */
package com.bitmovin.player.core.vr2;

import android.content.Context;

import com.bitmovin.player.core.events.GeneralEmitter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VrOrientationControllerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<GeneralEmitter> eventSinkProvider;

    public VrOrientationControllerFactory(Provider<Context> provider, Provider<GeneralEmitter> provider2) {
        this.contextProvider = provider;
        this.eventSinkProvider = provider2;
    }

    @Override
    public final Object get() {
        return new VrOrientationController(this.contextProvider.get(), this.eventSinkProvider.get());
    }
}
