/*
 * Carries one OrientationProvider and hands it to setOrientationProvider on the VrApi it is
 * invoked with. VrApiRouter.setOrientationProvider runs it on the remote API whenever one exists,
 * casting or not, and then on the local one.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

import ul.w_2;

public final class OrientationProviderCall extends q_2 implements l_2 {
    public final OrientationProvider $provider;

    @Override
    public final Object invoke(Object p0) {
        ql2.f((VrApi) p0, "it");
        ((VrApi) p0).setOrientationProvider(this.$provider);
        return w_2.a;
    }

    public OrientationProviderCall(OrientationProvider orientationProvider) {
        super(1);
        this.$provider = orientationProvider;
    }
}
