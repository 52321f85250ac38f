package tasks;

import com.bitmovin.player.core.cast.CastSessionManager;

/**
 * Work a cast session manager posts to the main thread; kind 1 attaches its listeners to the
 * remote media client of a session that may already be running.
 */
public final class SessionTask implements Runnable {
    public final Object target;
    public final int kind;

    public SessionTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1 makes run do nothing. For kind 1, target must be a
        // CastSessionManager or the cast throws.
        if (kind == 1) {
            CastSessionManager.attachRemoteListeners((CastSessionManager) target);
        }
    }
}
