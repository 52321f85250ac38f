/*
 * A task listener with two roles chosen by kind. Kind 0 walks stored notification records and
 * reschedules the alarm-based ones through AlarmScheduler. Any other kind hands the task and a
 * React promise to the Firebase messaging module. For kind 0 the payload must be a non-null
 * AlarmScheduler, checked before the loop, and the task must have succeeded, because getResult
 * throws on a failed task.
 */
package miraren.tasks;

import android.os.Bundle;

import app.miraren.core.model.NotificationModel;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;

import java.util.List;
import java.util.Objects;

import notifeecore.BundleUtils;
import storage.NotificationRecord;

import com.google.android.gms.tasks.Task;
import taskapi.TaskCompleteListener;

import triggers.AlarmTrigger;

public final class TaskCompletionHandler implements TaskCompleteListener {
    public final int kind;
    public final Object payload;

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                {
                    Objects.requireNonNull((AlarmScheduler) this.payload);
                    // A record is rescheduled only when both byte arrays are present, the trigger
                    // type is 0 and the trigger uses the alarm manager; a record failing any test
                    // is skipped without affecting the rest.
                    for (NotificationRecord record : (List<NotificationRecord>) task.getResult()) {
                        byte[] notificationBytes = record.notification;
                        if (notificationBytes != null) {
                            byte[] triggerBytes = record.trigger;
                            if (triggerBytes == null) {
                                continue;
                            }
                            Bundle triggerBundle = BundleUtils.bytesToBundle(triggerBytes);
                            Bundle notificationBundle = BundleUtils.bytesToBundle(notificationBytes);
                            // The model is built before the type check, so its bundle is decoded
                            // even for records that end up skipped.
                            NotificationModel model = new NotificationModel(notificationBundle);
                            if (BundleUtils.getInt(triggerBundle.get("type")) != 0) {
                                continue;
                            }
                            AlarmTrigger trigger = new AlarmTrigger(triggerBundle);
                            if (!trigger.usesAlarmManager) {
                                continue;
                            }
                            AlarmScheduler.reschedule(model, trigger);
                        }
                    }
                    return;
                }
            default:
                ReactNativeFirebaseMessagingModule.d((Promise) this.payload, task);
                return;
        }
    }

    public TaskCompletionHandler(Object obj, int i) {
        kind = i;
        payload = obj;
    }
}
