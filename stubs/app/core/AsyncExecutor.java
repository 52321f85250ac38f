// Stands in for Guava's ListeningExecutorService under the name the ads SDK's code uses.
package app.core;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface AsyncExecutor extends ListeningExecutorService {
}
