// Stands in for Play services' SessionManager: holds the current cast session and tells its listeners how sessions go.
package com.google.android.gms.cast.framework;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    /** getCurrentCastSession */
    public final CastSession c() {
        return getCurrentCastSession();
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener) {
        listeners.remove(listener);
    }

    /**
     * Starts a session with the device the session was made for, as picking it in the route
     * chooser does. No device is discovered here, so only a caller that has one starts a session.
     */
    public void startSession(CastSession session) {
        endCurrentSession(false);
        currentCastSession = session;
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionStarting(session);
        }
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionStarted(session, String.valueOf(System.identityHashCode(session)));
        }
    }

    /** Ends the current session, if any; stopCasting also stops the receiver's playback. */
    public void endCurrentSession(boolean stopCasting) {
        // stopCasting is ignored here; the real manager also stops the receiver app when it is
        // true.
        CastSession session = currentCastSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnding(session);
        }
        currentCastSession = null;
        session.mediaProgress.disconnect();
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}
