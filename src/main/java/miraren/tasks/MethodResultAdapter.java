/*
 * Adapts a Task whose result is a Boolean to a MethodCallResult, passing either the Boolean or the
 * task's exception, with the other argument null.
 */
package miraren.tasks;

import app.miraren.core.interfaces.MethodCallResult;

import com.google.android.gms.tasks.Task;
import taskapi.TaskCompleteListener;

public final class MethodResultAdapter implements TaskCompleteListener {
    public final MethodCallResult result;

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // A result that is not a Boolean fails this cast.
            this.result.onComplete(null, (Boolean) task.getResult());
        } else {
            this.result.onComplete(task.getException(), null);
        }
    }

    public MethodResultAdapter(MethodCallResult methodCallResult) {
        this.result = methodCallResult;
    }
}
