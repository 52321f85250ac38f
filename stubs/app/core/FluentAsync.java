// Stands in for Guava's FluentFuture under the name the ads SDK's code uses.
package app.core;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class FluentAsync<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements ParseResult<V>, PendingResult<V> {
    private FluentAsync(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> FluentAsync<V> from(ListenableFuture<V> future) {
        return future instanceof FluentAsync ? (FluentAsync<V>) future : new FluentAsync<>(future);
    }
}
