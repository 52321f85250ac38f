// Stand-in for the Taboola SDK's monitor helper: while a monitor app is connected it gets the SDK's requests and may change their parameters.
package monitor;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import taboola.ui.MessengerClient;

public final class MonitorHelper {
    public final MessengerClient messengerClient;
    public volatile boolean enabled;
    /** Changes sent by the monitor, by change type. */
    public final Map<Integer, Object> changes = new ConcurrentHashMap<>();

    public MonitorHelper(MessengerClient messengerClient) {
        this.messengerClient = messengerClient;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasParams() {
        return !changes.isEmpty();
    }

    public Object getChange(int type) {
        return changes.get(type);
    }

    public void reportUrl(Handler handler, String url) {
        if (enabled) {
            long timestamp = System.currentTimeMillis();
            handler.post(() -> messengerClient.sendNetworkCall(timestamp, url));
        }
    }
}
