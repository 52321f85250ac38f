/*
 * Carries one flag and passes it to setEnabled on the VrApi it is invoked with.
 * VrApiRouter.setEnabled runs it through applyToActiveApis.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class EnabledCall extends q_2 implements l_2 {
    public final boolean $enabled;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setEnabled(this.$enabled);
        return w_2.a;
    }

    public EnabledCall(boolean enabled) {
        super(1);
        this.$enabled = enabled;
    }
}
