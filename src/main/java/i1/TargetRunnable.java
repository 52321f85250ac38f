/*
 * A Runnable whose type code picks one action on its single target. Code 0 calls y on a
 * ProgressiveMediaPeriod. Code 1 calls m on a HandlerHost after Intrinsics.f. Any other code
 * passes the target to FloatingListenerButton.a.
 */
package i1;

import app.gesture.HandlerHost;

import com.bitmovin.media3.exoplayer.source.ProgressiveMediaPeriod;
import com.swmansion.gesturehandler.core.GestureHandler;

import java.util.Map;

import app.core.Intrinsics;

import sdk.pendo.io.views.listener.FloatingListenerButton;

public final class TargetRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The target has to fit the code; a mismatch only shows when run throws ClassCastException.
     */
    public TargetRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ProgressiveMediaPeriod progressiveMediaPeriod = (ProgressiveMediaPeriod) this.target;
                Map<String, String> map = ProgressiveMediaPeriod.L1;
                progressiveMediaPeriod.y();
                return;
            case 1:
                GestureHandler handlerHost = (HandlerHost) this.target;
                // Intrinsics.f gets the target and the text "this$0" before m runs.
                Intrinsics.f(handlerHost, "this$0");
                handlerHost.m();
                return;
            // Every code other than 0 and 1 comes here, for example 2 or -5.
            default:
                FloatingListenerButton.a((FloatingListenerButton) this.target);
                return;
        }
    }
}
