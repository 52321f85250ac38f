/*
 * State for one repeating progress timer on a RemoteMediaClient's handler: the delay, the keys
 * passed on each tick, and the task that gets posted.
 */
package cast.media;

import java.util.HashSet;

public final class PendingTask {
    public final cast.media.RemoteMediaClient session;
    public final long delayMillis;
    public boolean active;
    public final HashSet keys;
    public final cast.media.ProgressTimerTask task;

    public final void reschedule() {
        // Removing the pending post first restarts the delay, instead of leaving a second timer
        // running alongside this one.
        this.session.handler.removeCallbacks(this.task);
        this.active = true;
        this.session.handler.postDelayed(this.task, this.delayMillis);
    }

    public PendingTask(cast.media.RemoteMediaClient session, long delayMillis) {
        super();
        this.session = session;
        this.keys = new HashSet();
        this.delayMillis = delayMillis;
        this.task = new ProgressTimerTask(this);
    }
}
