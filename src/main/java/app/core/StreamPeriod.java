package app.core;

import android.os.Handler;

/** The period a loader fills: how often it pauses and where it reports progress. */
public final class StreamPeriod {
    public final long continueLoadingInterval;
    public final Handler handler;
    public final Runnable progressCallback;

    /**
     * Holds the pause interval, handler and progress callback as given; none of them is checked.
     */
    public StreamPeriod(long continueLoadingInterval, Handler handler, Runnable progressCallback) {
        this.continueLoadingInterval = continueLoadingInterval;
        this.handler = handler;
        this.progressCallback = progressCallback;
    }
}
