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
}
