/*
 * Carries one Vector3 and, when invoked with a VrApi, passes it to setDirection.
 * VrApiRouter.setDirection runs it through applyToActiveApis, so the local API always receives it
 * and the remote one depends on the cast state.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.Vector3;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class DirectionVectorCall extends q_2 implements l_2 {
    public final Vector3 $direction;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setDirection(this.$direction);
        return w_2.a;
    }

    public DirectionVectorCall(Vector3 vector3) {
        super(1);
        this.$direction = vector3;
    }
}
