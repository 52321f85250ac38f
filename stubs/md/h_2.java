// Stands in for Play services' Task under its shrunk name (md.h_2), handing on to com.google.android.gms.tasks.Task.
package md;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class h_2<TResult> extends Task<TResult> {
    public final h_2<TResult> c(Executor executor, d_2<TResult> listener) {
        addOnCompleteListener(executor, task -> listener.onComplete(this));
        return this;
    }

    public final h_2<TResult> h(OnSuccessListener<? super TResult> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        addOnSuccessListener(main::post, listener);
        return this;
    }

    public final <R> h_2<R> i(Executor executor, Continuation<TResult, R> continuation) {
        return (h_2<R>) continueWith(executor, continuation);
    }

    public final Exception m() {
        return getException();
    }

    public final boolean r() {
        return isSuccessful();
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
