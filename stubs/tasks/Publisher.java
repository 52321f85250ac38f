// Stands in for Play services' TaskCompletionSource under an invented name (tasks.Publisher).
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class Publisher<T> extends TaskCompletionSource<T> {
    public final Task<T> task = getTask();
}
