// Stands in for Guava's Futures (catching, transform) under the name the ads SDK's code uses.
package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AsyncOps {
    private AsyncOps() {
    }

    public static <V, X extends Throwable> FluentAsync<V> catching(ListenableFuture<? extends V> input, Class<X> type, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return FluentAsync.from(Futures.catchingAsync(input, type, fallback, executor));
    }

    public static <I, O> FluentAsync<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return FluentAsync.from(Futures.transformAsync(input, function, executor));
    }
}
