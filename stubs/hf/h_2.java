// Stand-in for Guava's ListenableFuture under its shrunk name; it is Guava's type.
package hf;

import com.google.common.util.concurrent.ListenableFuture;

public interface h_2<V> extends ListenableFuture<V> {
}
