/*
 * Builds VrController instances from five javax.inject Providers, kept in the order the
 * constructor and create receive them. Each get call asks every provider once and constructs a new
 * controller. That controller's constructor at once subscribes to the emitter, applies the active
 * source's config and installs itself on the renderer holder, so every get call has those side
 * effects.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.vr2.OrientationHandler;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

public final class VrControllerFactory implements ll.b_2 {

    public final Provider<GeneralEmitter> emitterProvider;

    public final Provider<TrackListProvider> sourceProviderProvider;

    public final Provider<OrientationHandler> orientationHandlerProvider;

    public final Provider<VrApi> vrApiProvider;

    public final Provider<VrRendererHolder> vrRendererHolderProvider;

    public VrControllerFactory(Provider<GeneralEmitter> provider, Provider<TrackListProvider> provider2, Provider<OrientationHandler> provider3, Provider<VrApi> provider4, Provider<VrRendererHolder> provider5) {
        this.emitterProvider = provider;
        this.sourceProviderProvider = provider2;
        this.orientationHandlerProvider = provider3;
        this.vrApiProvider = provider4;
        this.vrRendererHolderProvider = provider5;
    }

    @Override
    public final Object get() {
        GeneralEmitter generalEmitter = this.emitterProvider.get();
        TrackListProvider trackListProvider = this.sourceProviderProvider.get();
        OrientationHandler orientationHandler = this.orientationHandlerProvider.get();
        VrApi vrApi = this.vrApiProvider.get();
        VrRendererHolder vrRendererHolder = this.vrRendererHolderProvider.get();
        return new VrController(generalEmitter, trackListProvider, orientationHandler, vrApi, vrRendererHolder);
    }

    /**
     * Static shorthand for the constructor, with the same parameter order.
     */
    public static VrControllerFactory create(Provider<GeneralEmitter> provider, Provider<TrackListProvider> provider2, Provider<OrientationHandler> provider3, Provider<VrApi> provider4, Provider<VrRendererHolder> provider5) {
        return new VrControllerFactory(provider, provider2, provider3, provider4, provider5);
    }
}
