// Stands in for Play services' Task under its shrunk name (md.h_2), handing on to com.google.android.gms.tasks.Task.
package md;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class h_2<TResult> extends Task<TResult> {
    public final h_2<TResult> c(Executor executor, d_2<TResult> listener) {
        addOnCompleteListener(executor, task -> listener.onComplete(this));
        return this;
    }

    public final Exception m() {
        return getException();
    }

    public final TResult n() {
        return getResult();
    }

    public final boolean p() {
        return isCanceled();
    }

    public final boolean q() {
        return isComplete();
    }
}
