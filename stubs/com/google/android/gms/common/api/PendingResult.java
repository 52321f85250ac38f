// Stands in for Play services' com.google.android.gms.common.api.PendingResult.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    public interface StatusListener {
        void onComplete(Status status);
    }

    public abstract R await(long time, TimeUnit unit);

    public abstract void addStatusListener(StatusListener listener);
}
