// Stands in for Firebase messaging's proxy notification initializer under an invented name (proxy.ContentType).
package proxy;

import android.app.NotificationManager;
import android.content.Context;

import tasks.Publisher;

public final class ContentType {
    private ContentType() {
    }

    /**
     * Runs inline with no Android 10 check, unlike Firebase.
     */
    public static void setDelegationEnabled(Context context, boolean enabled, Publisher<Void> done) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.setNotificationDelegate(enabled ? "com.google.android.gms" : null);
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true).apply();
        done.setResult(null);
    }
}
