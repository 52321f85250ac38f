// Stands in for Guava's immediate failed future under a shrunk name.
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public final class yx1<V> extends AbstractFuture<V> implements dy1<V> {
    public yx1(Throwable cause) {
        setException(cause);
    }
}
