// Stands in for Guava's ListenableFuture under a shrunk name.
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface dy1<V> extends ListenableFuture<V> {
}
