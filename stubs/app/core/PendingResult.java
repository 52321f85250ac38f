// Stands in for Guava's ListenableFuture under another name the ads SDK's code uses.
package app.core;

public interface PendingResult<V> extends AsyncResult<V> {
}
