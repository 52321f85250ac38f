// Stand-in for Notifee core's notification model: the notification's bundle.
package app.miraren.core.model;

import android.os.Bundle;

public final class NotificationModel {
    public final Bundle bundle;

    public NotificationModel(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getId() {
        return bundle.getString("id");
    }
}
