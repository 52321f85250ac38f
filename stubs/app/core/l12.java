// Stands in for Guava's Futures under a shrunk name.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class l12 {
    private l12() {
    }

    /** catching */
    public static <V, X extends Throwable> dy1<V> A(ListenableFuture<? extends V> input, Class<X> type, Function<? super X, ? extends V> fallback, Executor executor) {
        return rx1.r(Futures.catching(input, type, fallback, executor));
    }

    /** withTimeout */
    public static <V> dy1<V> E(ListenableFuture<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return rx1.r(Futures.withTimeout(input, time, unit, scheduler));
    }

    /** transform */
    public static <I, O> dy1<O> H(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return rx1.r(Futures.transform(input, function, executor));
    }
}
