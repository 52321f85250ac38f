// Stand-in for Fresco's AbstractDataSource under its shrunk name: a source that fails once with its error.
package com.facebook.datasource;

import java.util.Map;

public abstract class c_2<T> implements e_2<T> {
    public Throwable failure;
    public Map<String, Object> extras;

    /** setFailure */
    public synchronized boolean h(Throwable throwable, Map<String, Object> extras) {
        // No subscriber is notified here, unlike Fresco's AbstractDataSource, which notifies its
        // subscribers when the failure is set.
        if (failure != null) {
            return false;
        }
        this.failure = throwable;
        this.extras = extras;
        return true;
    }
}
