/*
 * Moves the session behind a SessionHolder to state 3 and reports the change reason to each
 * registered listener, looping under the listeners lock. Unlike a reset, it changes no other
 * session fields.
 */
package cast.internal;

import java.util.List;

public final class StateChangeTask implements Runnable {
    public final int reason;
    public final SessionHolder owner;

    public StateChangeTask(SessionHolder holder, int reason) {
        this.owner = holder;
        this.reason = reason;
    }

    @Override
    public void run() {
        SessionHolder holder = this.owner;
        int reason = this.reason;
        CastSession2 session = holder.session;
        session.sessionState = 3;
        synchronized(session.listeners) {
            for(SessionListener listener : (List<SessionListener>) holder.session.listeners) {
                listener.onStateChanged(reason);
            }
        }
    }
}
