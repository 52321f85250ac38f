// Stands in for Play services' TaskCompletionSource under an invented name (app.tasks.TaskCompletion).
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletion<T> extends TaskCompletionSource<T> {
}
