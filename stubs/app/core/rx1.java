// Stands in for Guava's FluentFuture under a shrunk name.
package app.core;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class rx1<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements dy1<V> {
    private rx1(ListenableFuture<V> delegate) {
        super(delegate);
    }

    /** from */
    public static <V> rx1<V> r(ListenableFuture<V> future) {
        return future instanceof rx1 ? (rx1<V>) future : new rx1<>(future);
    }
}
