/*
 * Executor that hands each command to the post method of a LooperHandler, created once for the
 * given Looper, instead of running it on the caller.
 */
package util.looper;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import handlers.LooperHandler;

public final class LooperExecutor implements Executor {
    public final LooperHandler handler;

    public LooperExecutor(@NonNull Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        handler.post(command);
    }
}
