/*
 * A task listener whose kind picks the target: 0 reports the task's outcome to a MethodCallResult,
 * and any other value just signals a WorkRunner callback.
 */
package miraren.tasks;

import app.miraren.core.interfaces.MethodCallResult;

import background.WorkRunner;
import background.WorkState;

import com.google.android.gms.tasks.Task;
import taskapi.TaskCompleteListener;

public final class MethodResultCompletion implements TaskCompleteListener {
    public final int kind;
    public final Object payload;

    @Override
    public final void onComplete(Task task) {
        // For nonzero kinds the task's success or failure is not inspected; onFinished runs either
        // way.
        if (this.kind != 0) {
            WorkRunner.Callback callback = (WorkRunner.Callback) this.payload;
            int status = WorkState.status;
            callback.onFinished();
        } else if (task.isSuccessful()) {
            ((MethodCallResult) this.payload).onComplete(null, (Void) task.getResult());
        } else {
            ((MethodCallResult) this.payload).onComplete(task.getException(), null);
        }
    }

    public MethodResultCompletion(Object obj, int i) {
        kind = i;
        payload = obj;
    }
}
