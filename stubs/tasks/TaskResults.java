// Stands in for Play services' Tasks.forResult under an invented name (tasks.TaskResults).
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskResults {
    private TaskResults() {
    }

    public static <T> Task<T> resolved(T result) {
        return Tasks.forResult(result);
    }
}
