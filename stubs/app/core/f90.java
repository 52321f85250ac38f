// Stands in for Guava's SettableFuture under a shrunk name.
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public final class f90<V> extends AbstractFuture<V> implements dy1<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable cause) {
        return super.setException(cause);
    }
}
