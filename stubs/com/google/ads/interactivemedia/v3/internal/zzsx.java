// Stands in for the IMA SDK's callback executor under its shrunk name: runs its tasks on the main thread.
package com.google.ads.interactivemedia.v3.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class zzsx implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
