/*
 * Triggers visibility checks on a TBLImageView or TBLTextView on the main thread. start records
 * the time, schedules VisibilityCheckTask after 400 ms and listens for scrolls. That task repeats
 * every 400 ms until a scroll is seen or five seconds pass, while accepted scroll events schedule
 * one check 300 ms after the latest. stop removes the listener and both pending tasks; start and
 * stop act only when the started flag changes, so repeated calls do nothing.
 */
package app.recs;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.taboola.android.tblnative.TBLImageView;
import com.taboola.android.tblnative.TBLTextView;

public final class VisibilityTracker {
    public boolean scrolled;
    public Handler handler;
    public long lastScrollMs;
    public ScrollCheckTask scrollCheckTask;
    public ScrollListener scrollListener;
    public boolean started;
    public long startTimeMs;
    public View view;
    public VisibilityCheckTask visibilityCheckTask;

    public VisibilityTracker(View view) {
        this.started = false;
        this.scrolled = false;
        this.lastScrollMs = 0;
        this.scrollListener = new ScrollListener();
        this.scrollCheckTask = new ScrollCheckTask();
        this.visibilityCheckTask = new VisibilityCheckTask();
        this.view = view;
        // Bound to the main looper, so every task and visibility check runs on the UI thread
        // whichever thread calls start.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only TBLImageView and TBLTextView are checked; any other view type, or a null view, is
     * ignored.
     */
    public static void checkViewVisibility(VisibilityTracker visibilityTracker, View view) {
        if (visibilityTracker.view != null) {
            if (view instanceof TBLImageView) {
                ((TBLImageView) visibilityTracker.view).checkVisibility();
            } else if (view instanceof TBLTextView) {
                ((TBLTextView) visibilityTracker.view).checkVisibility();
            }
        }
    }

    /**
     * The view must be non-null here because its tree observer is used.
     */
    public final synchronized void start() {
        if (!this.started) {
            this.started = true;
            this.startTimeMs = System.currentTimeMillis();
            this.handler.postDelayed(this.visibilityCheckTask, 400);
            this.view.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
        }
    }

    /**
     * A later start resets startTimeMs but not scrolled, so after a scroll has been seen a
     * restarted tracker runs a single initial check with no repeats.
     */
    public final synchronized void stop() {
        if (this.started) {
            this.started = false;
            this.view.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
            this.handler.removeCallbacks(this.scrollCheckTask);
            this.handler.removeCallbacks(this.visibilityCheckTask);
        }
    }

    // Throttles scroll events to one per 100 ms and checks visibility 300 ms after the last one.
    public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
        ScrollListener() {
        }

        @Override
        public final void onScrollChanged() {
            long currentTimeMillis = System.currentTimeMillis();
            // lastScrollMs starts at 0, so the first scroll is accepted. Example: events at 1000,
            // 1050 and 1150 ms; 1050 is ignored because 1100 is not below it, and 1150 is accepted
            // and moves the check to 1450.
            if (VisibilityTracker.this.lastScrollMs + 100 < currentTimeMillis) {
                // Setting scrolled stops the periodic task from rescheduling itself.
                VisibilityTracker.this.scrolled = true;
                VisibilityTracker.this.lastScrollMs = currentTimeMillis;
                // Removing the pending task first keeps at most one scroll check queued, so only
                // the latest accepted scroll triggers a check.
                VisibilityTracker.this.handler.removeCallbacks(VisibilityTracker.this.scrollCheckTask);
                VisibilityTracker.this.handler.postDelayed(VisibilityTracker.this.scrollCheckTask, 300);
            }
        }
    }

    public final class ScrollCheckTask implements Runnable {
        ScrollCheckTask() {
        }

        @Override
        public final void run() {
            VisibilityTracker.checkViewVisibility(VisibilityTracker.this, VisibilityTracker.this.view);
        }
    }

    public final class VisibilityCheckTask implements Runnable {
        VisibilityCheckTask() {
        }

        @Override
        public final void run() {
            boolean withinStartWindow;
            // Example: started at time t, a run at t+4800 ms still reschedules, while one at
            // t+5200 ms does not.
            if (VisibilityTracker.this.startTimeMs + 5000 > System.currentTimeMillis()) {
                withinStartWindow = true;
            } else {
                withinStartWindow = false;
            }
            // Reschedules itself every 400 ms while no scroll was seen and five seconds have not yet passed since start.
            if (!VisibilityTracker.this.scrolled && withinStartWindow && VisibilityTracker.this.handler != null) {
                VisibilityTracker.this.handler.postDelayed(VisibilityTracker.this.visibilityCheckTask, 400);
            }
            // The check runs even on the final run, so each run checks visibility exactly once.
            VisibilityTracker.checkViewVisibility(VisibilityTracker.this, VisibilityTracker.this.view);
        }
    }
}
