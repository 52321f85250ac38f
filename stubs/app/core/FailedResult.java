// Stands in for Guava's immediate failed future under the name the ads SDK's code uses.
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public final class FailedResult<V> extends AbstractFuture<V> implements AsyncResult<V> {
    public FailedResult(Throwable cause) {
        setException(cause);
    }
}
