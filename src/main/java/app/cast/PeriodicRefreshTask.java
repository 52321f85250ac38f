/*
 * Each run sends an event built from the reporter's current state, if one exists, and then reposts
 * the reporter's own task on its handler. This way every run schedules the next one.
 */
package app.cast;

import android.os.Handler;

import java.util.Objects;

public final class PeriodicRefreshTask implements Runnable {
    public final UsageReporter owner;

    public PeriodicRefreshTask(UsageReporter reporter) {
        this.owner = reporter;
    }

    @Override
    public final void run() {
        UsageReporter reporter = this.owner;
        UsageState state = reporter.currentState;
        if (state != null) {
            // When state is null, nothing is dispatched, but rescheduling still happens.
            reporter.eventSink.dispatch((ConfigMessage) reporter.eventFactory.createEvent(state).build(), 223);
        }
        Handler handler = reporter.handler;
        // Throws NullPointerException if the handler or the task is unset, which ends the
        // repeating cycle.
        Objects.requireNonNull(handler, "null reference");
        PeriodicRefreshTask refreshTask = reporter.refreshTask;
        Objects.requireNonNull(refreshTask, "null reference");
        // Runs again after five minutes.
        handler.postDelayed(refreshTask, 300000L);
    }
}
