/*
 * Repeating tick for a PendingTask: each run hands the task's keys to the session's
 * notifyProgress, then posts itself again after the same delay.
 */
package cast.media;

import cast.TaggedLogger;

import java.util.HashSet;
import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final cast.media.PendingTask state;

    public ProgressTimerTask(cast.media.PendingTask state) {
        super();
        this.state = state;
    }

    @Override
    public final void run() {
        cast.media.RemoteMediaClient client = this.state.session;
        HashSet keys = this.state.keys;
        TaggedLogger logger = RemoteMediaClient.logger;
        client.notifyProgress(keys);
        // Because the task reposts itself, ticks continue until something removes it from the
        // handler.
        this.state.session.handler.postDelayed(this, this.state.delayMillis);
    }
}
