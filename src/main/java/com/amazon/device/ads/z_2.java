/*
 * Runs one of three actions on the stored object s, chosen by the code f given at construction: 0
 * hands a DTBAdRequest to its static c, 1 calls refresh() on a GestureHost, and any other value
 * passes a PendoYoutubePlayer to its static d.
 */
package com.amazon.device.ads;

import gesture.GestureHost;

import app.core.ql2;

import sdk.pendo.io.views.custom.videoplayer.PendoYoutubePlayer;

public final class z_2 implements Runnable {
    public final int f;
    public final Object s;

    public z_2(Object obj, int i) {
        this.f = i;
        this.s = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.f) {
            case 0:
                DTBAdRequest.c((DTBAdRequest) this.s);
                return;
            case 1: {
                GestureHost host = (GestureHost) this.s;
                ql2.f(host, "this$0");
                host.refresh();
                return;
            }
            default:
                PendoYoutubePlayer.d((PendoYoutubePlayer) this.s);
                return;
        }
    }
}
