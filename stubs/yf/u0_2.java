// Stand-in for the shared direct executor holder under its shrunk name.
package yf;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

public final class u0_2 {
    public static final ExecutorService a = MoreExecutors.newDirectExecutorService();

    private u0_2() {
    }
}
