package com.bitmovin.player.core.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on a handler's thread.
 */
public final class ThreadingUtil {
    public static final ThreadingUtil INSTANCE = new ThreadingUtil();
    public static final ThreadingUtil a = INSTANCE;

    private ThreadingUtil() {
    }

    /**
     * Runs the block at once when called on the handler's thread, else posts it to the handler.
     */
    public final void runOnHandler(Handler handler, Runnable block) {
        // On the handler's thread the block runs before this method returns; from any other thread
        // it runs later, in post order.
        if (Looper.myLooper() == handler.getLooper()) {
            block.run();
        } else {
            handler.post(block);
        }
    }

    public final void a(Handler handler, Runnable block) {
        runOnHandler(handler, block);
    }
}
