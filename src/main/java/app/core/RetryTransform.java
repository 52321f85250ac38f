package app.core;

import com.google.android.gms.internal.ads.zzeap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import cast.internal.RemoteCallTask;

/**
 * An AsyncFunction that answers a failure by running the request again through the fallback
 * runner.
 */
public final class RetryTransform implements AsyncFunction<zzeap, Object> {
    public final int kind;
    public final RemoteCallTask task;
    public final RequestRunner fallback;
    public final AdRequest request;
    public final ResultTransform transform;

    public RetryTransform(RemoteCallTask task, RequestRunner fallback, AdRequest request, ResultTransform transform, int kind) {
        this.kind = kind;
        this.task = task;
        this.fallback = fallback;
        this.request = request;
        this.transform = transform;
    }

    @Override
    public ListenableFuture<Object> apply(zzeap failure) {
        // task.owner must be an AsyncExecutor, or the cast throws ClassCastException.
        return AsyncOps.transform(fallback.run(request), transform, (AsyncExecutor) task.owner);
    }
}
