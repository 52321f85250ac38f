// Stands in for Play services' Task under an invented name (tasks.PendingTask).
package tasks;

public abstract class PendingTask<TResult> extends md.h_2<TResult> {
    public final PendingTask<TResult> addListener(java.util.concurrent.Executor executor, com.google.android.gms.tasks.OnCompleteListener<TResult> listener) {
        addOnCompleteListener(executor, listener);
        return this;
    }
}
