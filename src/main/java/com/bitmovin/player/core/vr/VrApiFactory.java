/*
 * Dagger factory that builds a new VrApiImpl on each get, from an event emitter, an
 * OrientationHandler and a VrRendererHolder.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.vr2.OrientationHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VrApiFactory implements Factory {

    public final Provider<GeneralEmitter> eventEmitterProvider;

    public final Provider<OrientationHandler> orientationHandlerProvider;

    public final Provider<VrRendererHolder> vrRendererHolderProvider;

    public VrApiFactory(Provider<GeneralEmitter> eventEmitterProvider, Provider<OrientationHandler> orientationHandlerProvider, Provider<VrRendererHolder> vrRendererHolderProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.orientationHandlerProvider = orientationHandlerProvider;
        this.vrRendererHolderProvider = vrRendererHolderProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The holder passed in is shared with whatever else the provider gives it to, so renderer
        // changes made by this API reach that holder's listener.
        return new VrApiImpl(this.eventEmitterProvider.get(), this.orientationHandlerProvider.get(), this.vrRendererHolderProvider.get());
    }
}
