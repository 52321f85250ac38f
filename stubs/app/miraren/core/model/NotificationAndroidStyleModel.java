// Stand-in for Notifee core's Android style model: reads the style bundle of a notification.
package app.miraren.core.model;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class NotificationAndroidStyleModel {
    public final Bundle bundle;

    public NotificationAndroidStyleModel(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The style's own bundle with its type, or null when the notification has no style. */
    public static Bundle computeStyle(NotificationAndroidStyleModel model) {
        return model.bundle.getBundle("style");
    }

    public static Task<Bundle> computeStyleAsync(NotificationAndroidStyleModel model, Executor executor) {
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        executor.execute(() -> source.setResult(computeStyle(model)));
        return source.getTask();
    }
}
