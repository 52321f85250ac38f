/*
 * Keeps the VR renderer and the VrApi in step with the config of the playing source. The
 * constructor links the orientation handler to the source provider and subscribes a
 * PlaylistTransitionHandler for transitions. It then applies the active track's config once and
 * installs a VrRendererUpdater as the holder's rendererListener. dispose reverses these steps and
 * sets disposed.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.vr2.OrientationHandler;
import com.bitmovin.player.core.source.TrackListProvider;

import hm.j0_2;

import app.core.ql2;

import vr.RendererUpdateCallback;

public final class VrController implements NetworkMonitor {
    public final GeneralEmitter eventEmitter;
    public final TrackListProvider sourceProvider;
    public final OrientationHandler orientationHandler;
    public final VrApi vrApi;
    public final VrRendererHolder vrRendererHolder;
    public boolean disposed;

    /**
     * One instance for the controller's whole life. It is added to the current renderer and later
     * removed by the same reference, both in dispose and in VrRendererUpdater.
     */
    public final RendererUpdateCallback rendererCallbacks;

    public VrController(GeneralEmitter eventEmitter, TrackListProvider sourceProvider, OrientationHandler orientationHandler, VrApi vrApi, VrRendererHolder vrRendererHolder) {
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(sourceProvider, "sourceProvider");
        ql2.f(orientationHandler, "orientationHandler");
        ql2.f(vrApi, "vrApi");
        ql2.f(vrRendererHolder, "vrRendererHolder");
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.orientationHandler = orientationHandler;
        this.vrApi = vrApi;
        this.vrRendererHolder = vrRendererHolder;
        this.rendererCallbacks = new RendererUpdateCallback(this);
        orientationHandler.setSourceProvider(sourceProvider);
        PlaylistTransitionHandler playlistTransitionHandler = new PlaylistTransitionHandler(this);
        eventEmitter.on(j0_2.a(PlayerEvent.PlaylistTransition.class), playlistTransitionHandler);
        // Applied once here, before any transition, so the starting source's config reaches the
        // renderer and the enabled flag.
        applySourceConfig(sourceProvider.getActiveTrack().getConfig());
        vrRendererHolder.rendererListener = new VrRendererUpdater(this);
        VrRenderer renderer = vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.addCallbacks(rendererCallbacks);
        }
    }

    @Override
    public final void dispose() {
        VrRendererHolder vrRendererHolder2 = this.vrRendererHolder;
        // The listener is cleared first. The current renderer then loses the callbacks and has its
        // source config set to null.
        vrRendererHolder2.rendererListener = null;

        VrRenderer renderer = vrRendererHolder2.getRenderer();
        if (renderer != null) {
            renderer.removeCallbacks(rendererCallbacks);
        }

        VrRenderer renderer2 = this.vrRendererHolder.getRenderer();
        if (renderer2 != null) {
            renderer2.setSourceConfig(null);
        }
        this.eventEmitter.off(new DisposeTransitionHandler(this));
        this.orientationHandler.setSourceProvider(null);
        this.disposed = true;
    }

    public final void applySourceConfig(SourceConfig sourceConfig) {
        VrRenderer renderer = this.vrRendererHolder.getRenderer();
        if (renderer != null) {
            renderer.setSourceConfig(sourceConfig);
        }
        // Runs even when there is no renderer, so the enabled flag follows
        // sourceConfig.vrConfig.enabled on every apply.
        this.vrApi.setEnabled(sourceConfig.vrConfig.enabled);
    }
}
