// Stands in for Play services' TaskCompletionSource under an invented name (tasks.Completer): onFailure sets the exception.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Completer<T> extends TaskCompletionSource<T> {
    public final void onFailure(Exception e) {
        setException(e);
    }
}
