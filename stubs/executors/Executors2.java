// Stand-in for the shared executor the notification module hands task continuations to.
package executors;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

public final class Executors2 {
    public static final ExecutorService EXECUTOR = MoreExecutors.newDirectExecutorService();

    private Executors2() {
    }
}
