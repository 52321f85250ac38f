// Stands in for Guava's ListeningExecutorService under another name the ads SDK's code uses.
package app.core;

import java.util.concurrent.Callable;

public interface FutureExecutor {
    <T> PendingResult<T> submit(Callable<T> task);
}
