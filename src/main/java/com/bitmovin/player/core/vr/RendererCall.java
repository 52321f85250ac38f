/*
 * Carries one VrRenderer and passes it to setVrRenderer on the VrApi it is invoked with.
 * VrApiRouter.setVrRenderer runs it on the remote API, if one exists, and then on the local one.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class RendererCall extends q_2 implements l_2 {
    public final VrRenderer $renderer;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setVrRenderer(this.$renderer);
        return w_2.a;
    }

    public RendererCall(VrRenderer vrRenderer) {
        super(1);
        this.$renderer = vrRenderer;
    }
}
