// Stand-in for Firebase Analytics' measurement client: runs its tasks in order on one worker and keeps what they log.
package measurement;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    public final List<String> loggedEvents = new CopyOnWriteArrayList<>();
    /** Named values the client keeps (current screen, ids), as its tasks set them. */
    public final Map<String, String> values = new ConcurrentHashMap<>();
    public volatile String version;
    private final long startedAt = android.os.SystemClock.elapsedRealtime();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void dispatch(Runnable task) {
        worker.execute(task);
    }

    /** Milliseconds since the client started. */
    public long elapsedTime() {
        return android.os.SystemClock.elapsedRealtime() - startedAt;
    }
}
