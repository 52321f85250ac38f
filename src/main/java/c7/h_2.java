package c7;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.dc2;

/** Provides the factory of the ads SDK's worker threads. */
public final class h_2 implements dc2<ThreadFactory> {
    public static final h_2 t0 = new h_2();

    @Override
    public ThreadFactory zzb() {
        // The counter is per factory and thread-safe. Names run AdWorker(Scheduler) #1, #2, and so
        // on.
        AtomicInteger count = new AtomicInteger();
        return runnable -> new Thread(runnable, "AdWorker(Scheduler) #" + count.incrementAndGet());
    }
}
