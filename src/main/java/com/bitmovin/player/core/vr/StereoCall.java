/*
 * Carries one stereo flag and passes it to setStereo on the VrApi it is invoked with.
 * VrApiRouter.setStereo runs it on every available API.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class StereoCall extends q_2 implements l_2 {
    public final boolean $stereo;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setStereo(this.$stereo);
        return w_2.a;
    }

    public StereoCall(boolean stereo) {
        super(1);
        this.$stereo = stereo;
    }
}
