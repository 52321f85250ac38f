// Stands in for Firebase Analytics' record of one app: the user properties stored for it.
package measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppRecord {
    public final String appId;
    public final Map<String, Object> properties = new ConcurrentHashMap<>();

    public AppRecord(String appId) {
        this.appId = appId;
    }
}
