// Stand-in for a service client's session registry: the sessions it tracks.
package tasks;

import java.util.HashSet;
import java.util.Set;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final Set<TaskSession> sessions = new HashSet<>();

    private SessionRegistry() {
    }

    public synchronized void track(TaskSession session) {
        sessions.add(session);
    }
}
