/*
 * Called with the outgoing and incoming renderer of the VrController it is bound to. The outgoing
 * renderer loses its source config and the controller's callbacks, and the incoming one gets the
 * default track's config and those callbacks.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.vr.VrRenderer;

import gm.p_2;
import hm.o_2;

import ul.w_2;

public final class VrRendererUpdater extends o_2 implements p_2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        VrRenderer vrRenderer = (VrRenderer) p0;
        VrRenderer vrRenderer2 = (VrRenderer) p1;

        VrController vrController = (VrController) this.receiver;
        if (vrRenderer != null) {
            vrRenderer.setSourceConfig(null);
        }
        if (vrRenderer != null) {
            vrRenderer.removeCallbacks(vrController.rendererCallbacks);
        }
        if (vrRenderer2 != null) {
            Source source = vrController.sourceProvider.getDefaultTrack();
            // With no default track, the new renderer gets a null config, the same value dispose
            // leaves on a renderer.
            vrRenderer2.setSourceConfig(source != null ? source.getConfig() : null);
        }
        if (vrRenderer2 != null) {
            vrRenderer2.addCallbacks(vrController.rendererCallbacks);
        }
        return w_2.a;
    }

    public VrRendererUpdater(Object obj) {
        super(2, obj, VrController.class, "updateVrRenderer", "updateVrRenderer(Lcom/bitmovin/player/api/vr/VrRenderer;Lcom/bitmovin/player/api/vr/VrRenderer;)V", 0);
    }
}
