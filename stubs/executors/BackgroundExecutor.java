// Stand-in for the Taboola SDK's background executor.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
