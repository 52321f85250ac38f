// Stand-in for Firebase's delegating scheduled executor: the executor its scheduled tasks run on.
package tf;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }
}
