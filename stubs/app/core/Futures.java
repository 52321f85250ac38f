// Stands in for Guava's Futures.immediateFuture under the name the ads SDK's code uses.
package app.core;

public final class Futures {
    private Futures() {
    }

    public static <V> FluentAsync<V> immediateFuture(V value) {
        return FluentAsync.from(com.google.common.util.concurrent.Futures.immediateFuture(value));
    }
}
