// Stands in for Guava's SettableFuture under its shrunk name; completion hands on to the JDK's CompletableFuture.
package hf;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike Guava's SettableFuture, this is no ListenableFuture, so it has no addListener.
 */
public final class l_2<V> extends CompletableFuture<V> {
    /** set */
    public boolean set(V value) {
        return complete(value);
    }

    /** setException */
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
