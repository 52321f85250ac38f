/*
 * Bridges a Play services Task to a MethodCallResult for notification display. It reports a null
 * result on success, and on failure logs the exception and then forwards it.
 */
package miraren.tasks;

import app.miraren.core.Logger;
import app.miraren.core.interfaces.MethodCallResult;

import com.google.android.gms.tasks.Task;
import taskapi.TaskCompleteListener;

public final class DisplayResultCallback implements TaskCompleteListener {
    public final MethodCallResult result;

    public DisplayResultCallback(MethodCallResult methodCallResult) {
        this.result = methodCallResult;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Success carries no value, so both arguments are null.
            this.result.onComplete(null, null);
            return;
        }
        Logger.e("API", "displayNotification", task.getException());
        this.result.onComplete(task.getException(), null);
    }
}
