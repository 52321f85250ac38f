// Stands in for a library's counter of pending releases: the release task lowers it and completes it at zero.
package sync;

public final class PendingCounter {
    public final Object lock = new Object();
    public boolean closed;
    public long pendingCount;
    public Throwable pendingError;

    public void complete() {
        synchronized (lock) {
            closed = true;
        }
    }
}
