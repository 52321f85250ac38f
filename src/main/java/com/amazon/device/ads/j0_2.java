/*
 * Runs one of three actions on the stored object s, chosen by the code f given at construction: 0
 * hands a DTBMetricsProcessor to its static a, 1 calls k0(false) on a DashMediaSource, and any
 * other value attaches a CastSessionManager's remote-client listener and media callback to the
 * client of the current cast session.
 */
package com.amazon.device.ads;

import com.bitmovin.media3.exoplayer.dash.DashMediaSource;
import com.bitmovin.player.core.cast.CastSessionManager;

import app.core.ql2;

import mb.e_2;

public final class j0_2 implements Runnable {
    public final int f;
    public final Object s;

    public j0_2(Object obj, int i) {
        this.f = i;
        this.s = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.f) {
            case 0:
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.s);
                return;
            case 1: {
                DashMediaSource dashMediaSource = (DashMediaSource) this.s;
                int i = DashMediaSource.R1;
                dashMediaSource.k0(false);
                return;
            }
            default: {
                CastSessionManager owner = (CastSessionManager) this.s;
                ql2.f(owner, "this$0");
                // The session is looked up each time this runs, so the listeners attach to
                // whichever session is current at that moment.
                e_2 session = owner.castContext.d().c();
                // With no current session, or a session without a client, the listeners are not
                // applied and nothing else happens.
                if (session != null) {
                    nb.h_2 client = session.n();
                    if (client != null) {
                        client.w(owner.remoteClientListener);
                        client.B(owner.mediaClientCallback);
                    }
                }
                return;
            }
        }
    }
}
