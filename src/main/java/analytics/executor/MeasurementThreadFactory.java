/*
 * Creates every measurement worker as a MeasurementThread, which MeasurementManager recognises by
 * type. Each name comes from a_2.b, given the prefix and a shared counter that starts at 1.
 */
package analytics.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadNumber = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable r) {
        return new MeasurementThread(r, android.support.v4.media.a_2.b("measurement-", threadNumber.incrementAndGet()));
    }
}
