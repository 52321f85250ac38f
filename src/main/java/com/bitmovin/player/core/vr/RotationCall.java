/*
 * Carries one rotation value and passes it to setRotation on the VrApi it is invoked with.
 * VrApiRouter.setRotation runs it on every available API.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class RotationCall extends q_2 implements l_2 {
    public final double $rotation;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setRotation(this.$rotation);
        return w_2.a;
    }

    public RotationCall(double rotation) {
        super(1);
        this.$rotation = rotation;
    }
}
