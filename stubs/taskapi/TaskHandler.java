// Stands in for Play services' Continuation under an invented name (taskapi.TaskHandler).
package taskapi;

import com.google.android.gms.tasks.Continuation;

public interface TaskHandler extends Continuation<Object, Object> {
}
