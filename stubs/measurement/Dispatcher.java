// Stand-in for Firebase Analytics' measurement client: runs its tasks in order on one worker and keeps what they log.
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    public final List<String> loggedEvents = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void dispatch(Runnable task) {
        worker.execute(task);
    }
}
