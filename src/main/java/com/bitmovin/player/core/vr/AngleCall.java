/*
 * Carries one angle and, when invoked with a VrApi, passes it to setAngle. VrApiRouter.setAngle
 * builds one per call and runs it on every available API.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class AngleCall extends q_2 implements l_2 {
    public final double $angle;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setAngle(this.$angle);
        return w_2.a;
    }

    public AngleCall(double angle) {
        super(1);
        this.$angle = angle;
    }
}
