// Stand-in for Notifee core's Android notification model: the large icon settings in its bundle.
package app.miraren.core.model;

import android.os.Bundle;

public final class NotificationAndroidModel {
    public final Bundle bundle;

    public NotificationAndroidModel(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean hasLargeIcon() {
        return bundle.containsKey("largeIcon");
    }

    public String getLargeIcon() {
        return bundle.getString("largeIcon");
    }

    public boolean getCircularLargeIcon() {
        return bundle.getBoolean("circularLargeIcon", false);
    }
}
