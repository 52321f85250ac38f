// Stands in for Play services' Continuation under an invented name (tasks.TaskHandler).
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskHandler {
    Object handleResult(Task task);
}
