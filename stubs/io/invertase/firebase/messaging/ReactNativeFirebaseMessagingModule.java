// Stand-in for React Native Firebase messaging's module: settles a promise from a finished task (shrunk name).
package io.invertase.firebase.messaging;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

public final class ReactNativeFirebaseMessagingModule {
    private ReactNativeFirebaseMessagingModule() {
    }

    public static void d(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            promise.reject(task.getException());
        }
    }
}
