/*
 * Runs as a worker; each thread lowers itself to background priority inside run, before its target
 * starts.
 */
package analytics.executor;

public final class MeasurementThread extends Thread {
    public MeasurementThread(Runnable target, String name) {
        super(target, name);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
