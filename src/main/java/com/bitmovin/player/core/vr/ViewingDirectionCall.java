/*
 * Carries one ViewingDirection and passes it to setViewingDirection on the VrApi it is invoked
 * with. VrApiRouter.setViewingDirection runs it through applyToActiveApis, so the local API always
 * receives it.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class ViewingDirectionCall extends q_2 implements l_2 {
    public final ViewingDirection $direction;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setViewingDirection(this.$direction);
        return w_2.a;
    }

    public ViewingDirectionCall(ViewingDirection viewingDirection) {
        super(1);
        this.$direction = viewingDirection;
    }
}
