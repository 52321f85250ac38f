/*
 * Runs one of three actions on the stored object s, chosen by the code f given at construction: 0
 * passes a DTBAdRequest to its static c, 1 sets U0 on a ProgressiveMediaPeriod to true, and any
 * other value calls update(false) on a GestureSession.
 */
package com.amazon.device.ads;

import com.bitmovin.media3.exoplayer.source.ProgressiveMediaPeriod;

import gesture.GestureSession;

import app.core.ql2;

public final class a0_2 implements Runnable {
    public final int f;
    public final Object s;

    public a0_2(Object obj, int i) {
        this.f = i;
        this.s = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.f) {
            case 0:
                DTBAdRequest.c((DTBAdRequest) this.s);
                return;
            case 1:
                ((ProgressiveMediaPeriod) this.s).U0 = true;
                return;
            default: {
                GestureSession session = (GestureSession) this.s;
                ql2.f(session, "this$0");
                session.update(false);
                return;
            }
        }
    }
}
