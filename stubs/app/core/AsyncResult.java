// Stands in for Guava's ListenableFuture under the name the ads SDK's code uses.
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResult<V> extends ListenableFuture<V> {
}
