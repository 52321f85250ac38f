// Stand-in for the media engine's handler wrapper (HandlerWrapper): posts to one looper.
package com.bitmovin.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Looper looper) {
        this.handler = new Handler(looper);
    }

    /** Posts the runnable. */
    public boolean i(Runnable runnable) {
        return handler.post(runnable);
    }

    /** Posts the runnable after the delay. */
    public boolean postDelayed(Runnable runnable, long delayMs) {
        return handler.postDelayed(runnable, delayMs);
    }

    /** Drops the posted runnable. */
    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
