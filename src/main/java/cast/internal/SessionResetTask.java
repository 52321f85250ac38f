/*
 * Returns the session behind a SessionHolder to its idle values and sets sessionState to 1. It
 * then gives each registered listener the reset reason while holding the listeners lock, and after
 * that calls notifyReset and updateState with the pending state.
 */
package cast.internal;

import java.util.List;

public final class SessionResetTask implements Runnable {
    public final int reason;
    public final SessionHolder owner;

    public SessionResetTask(SessionHolder holder, int reason) {
        this.owner = holder;
        this.reason = reason;
    }

    @Override
    public void run() {
        SessionHolder holder = this.owner;
        int reason = this.reason;
        CastSession2 session = holder.session;
        session.activeInput = -1;
        session.standbyState = -1;
        session.applicationMetadata = null;
        session.sessionInfo = null;
        session.volume = 0.0;
        session.resetDeviceState();
        session.muted = false;
        session.standbyData = null;
        session.sessionState = 1;
        // Looping under the list's own lock keeps adds or removes done under that same lock from
        // changing the list mid-loop.
        synchronized(session.listeners) {
            for(SessionListener listener : (List<SessionListener>) holder.session.listeners) {
                listener.onReset(reason);
            }
        }
        holder.session.notifyReset();
        session.updateState(session.pendingState);
    }
}
