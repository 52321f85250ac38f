// Stand-in for Notifee's foreground service: the id of the notification it shows while in the foreground.
package app.miraren.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ForegroundService extends Service {
    public static String f;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
