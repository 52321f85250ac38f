package app.cast;

import android.os.Handler;
import android.os.Looper;

/** Sends the current usage snapshot through the analytics dispatcher every five minutes. */
public final class UsageReporter {
    public final RequestDispatcher eventSink;
    public final EventFactory eventFactory = new EventFactory();
    /**
     * Tasks posted here run on the main thread, whichever thread builds this.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is built before the constructor assigns eventSink, so PeriodicRefreshTask's constructor
     * sees eventSink as null.
     */
    public final PeriodicRefreshTask refreshTask = new PeriodicRefreshTask(this);
    public UsageState currentState;

    public UsageReporter(RequestDispatcher eventSink) {
        this.eventSink = eventSink;
    }
}
