// Stands in for Play services' runnable wrapper that runs a pool thread's work at default priority.
package wa;

import android.os.Process;

public final class ThreadRunnableWrapper implements Runnable {
    private final Runnable runnable;

    public ThreadRunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        runnable.run();
    }
}
