// Stand-in for the media engine's Loader: runs one loadable at a time on its own thread and reports the outcome on the calling thread's looper.
package com.bitmovin.media3.exoplayer.upstream;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Loader implements LoaderErrorThrower {
    public static final LoadErrorAction RETRY = new LoadErrorAction(0, -9223372036854775807L);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(2, -9223372036854775807L);
    public static final LoadErrorAction DONT_RETRY_FATAL = new LoadErrorAction(3, -9223372036854775807L);
    /** Action for a connection error: the load fails without a retry. */
    public static final LoadErrorAction e = DONT_RETRY_FATAL;

    private final ExecutorService executor;
    private LoadTask<? extends Loadable> currentTask;
    private IOException fatalError;

    public Loader(String threadName) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Loader:" + threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    public static LoadErrorAction createRetryAction(boolean resetErrorCount, long retryDelayMillis) {
        return new LoadErrorAction(resetErrorCount ? 1 : 0, retryDelayMillis);
    }

    public <T extends Loadable> long startLoading(T loadable, Callback<T> callback, int defaultMinRetryCount) {
        // Without a looper this stub posts to the main looper; the library throws
        // IllegalStateException instead.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        fatalError = null;
        long startTimeMs = SystemClock.elapsedRealtime();
        LoadTask<T> task = new LoadTask<>(new Handler(looper), loadable, callback, defaultMinRetryCount, startTimeMs);
        currentTask = task;
        task.start(0);
        return startTimeMs;
    }

    public boolean isLoading() {
        return currentTask != null;
    }

    public void release() {
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        executor.shutdown();
    }

    @Override
    public void maybeThrowError() throws IOException {
        if (fatalError != null) {
            throw fatalError;
        }
        if (currentTask != null && currentTask.currentError != null
                && currentTask.errorCount > currentTask.minRetryCount) {
            throw currentTask.currentError;
        }
    }

    public interface Loadable {
        void cancelLoad();

        void load() throws IOException;
    }

    public interface Callback<T extends Loadable> {
        void onLoadCompleted(T loadable, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadCanceled(T loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

        LoadErrorAction onLoadError(T loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
    }

    public static final class LoadErrorAction {
        private final int type;
        private final long retryDelayMillis;

        private LoadErrorAction(int type, long retryDelayMillis) {
            this.type = type;
            this.retryDelayMillis = retryDelayMillis;
        }

        public boolean isRetry() {
            return type == 0 || type == 1;
        }
    }

    private final class LoadTask<T extends Loadable> {
        private final Handler handler;
        private final T loadable;
        private final Callback<T> callback;
        private final int minRetryCount;
        private final long startTimeMs;
        private IOException currentError;
        private int errorCount;
        private volatile boolean canceled;

        LoadTask(Handler handler, T loadable, Callback<T> callback, int minRetryCount, long startTimeMs) {
            this.handler = handler;
            this.loadable = loadable;
            this.callback = callback;
            this.minRetryCount = minRetryCount;
            this.startTimeMs = startTimeMs;
        }

        void start(long delayMs) {
            if (delayMs > 0) {
                // A retry due after a cancel or release is dropped.
                handler.postDelayed(() -> {
                    if (!canceled) {
                        executor.execute(this::run);
                    }
                }, delayMs);
            } else {
                executor.execute(this::run);
            }
        }

        void cancel(boolean released) {
            canceled = true;
            loadable.cancelLoad();
            currentTask = null;
            long nowMs = SystemClock.elapsedRealtime();
            // Called at once here; the library reports a cancel that is no release only once the
            // load thread has stopped.
            callback.onLoadCanceled(loadable, nowMs, nowMs - startTimeMs, released);
        }

        private void run() {
            IOException error = null;
            Exception unexpected = null;
            try {
                if (!canceled) {
                    loadable.load();
                }
            } catch (IOException e) {
                error = e;
            } catch (Exception e) {
                unexpected = e;
            }
            IOException finalError = error != null ? error
                    : unexpected != null ? new IOException("Unexpected " + unexpected, unexpected) : null;
            handler.post(() -> finish(finalError));
        }

        private void finish(IOException error) {
            if (canceled) {
                return;
            }
            long nowMs = SystemClock.elapsedRealtime();
            long durationMs = nowMs - startTimeMs;
            if (error == null) {
                currentTask = null;
                callback.onLoadCompleted(loadable, nowMs, durationMs);
                return;
            }
            currentError = error;
            errorCount++;
            LoadErrorAction action = callback.onLoadError(loadable, nowMs, durationMs, error, errorCount);
            if (action.type == 3) {
                fatalError = error;
                currentTask = null;
            } else if (action.isRetry()) {
                if (action.type == 1) {
                    errorCount = 1;
                }
                start(action.retryDelayMillis != -9223372036854775807L ? action.retryDelayMillis
                        : Math.min((errorCount - 1) * 1000L, 5000L));
            } else {
                currentTask = null;
            }
        }
    }
}
