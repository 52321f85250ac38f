// Stands in for Firebase Analytics' blocking result holder: a value a measurement task sets and a caller waits for.
package measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SyncResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void set(String result) {
        value = result;
        done.countDown();
    }

    /** The value, or null when it was not set within the time. */
    public String awaitResult(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
