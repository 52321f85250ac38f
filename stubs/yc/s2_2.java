// Stands in for Firebase Analytics' measurement SDK client: runs its tasks on the measurement worker and keeps user properties, conditional properties, ad unit exposures and consent in memory.
package yc;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import measurement.Dispatcher;

public final class s2_2 {
    public final Dispatcher dispatcher;
    /** The origin of the app id. */
    public volatile String h;
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    public final List<Bundle> conditionalProperties = new CopyOnWriteArrayList<>();
    public final Set<String> exposedAdUnits = ConcurrentHashMap.newKeySet();
    public final Bundle consent = new Bundle();
    private final AtomicLong eventIds = new AtomicLong(new Random().nextLong() & Long.MAX_VALUE);

    public s2_2(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Queues a task on the measurement worker. */
    public void c(Runnable task) {
        dispatcher.dispatch(task);
    }

    /** performAction: the action's response, or null when none is asked for; this client answers no actions. */
    public Bundle g(Bundle action, boolean withResponse) {
        return withResponse ? new Bundle() : null;
    }

    /** getUserProperties of an origin whose names start with the prefix. */
    public Map<String, Object> j(String origin, String prefix, boolean includeInternal) {
        // Ignores origin and includeInternal, which the real client passes on to the measurement
        // service.
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if (prefix == null || entry.getKey().startsWith(prefix)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** getMaxUserProperties */
    public int e(String origin) {
        // Fixed at 25 here; the real client asks the measurement service.
        return 25;
    }

    /** getConditionalUserProperties whose names start with the prefix. */
    public List<Bundle> i(String origin, String prefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            String name = property.getString("name");
            if (prefix == null || (name != null && name.startsWith(prefix))) {
                result.add(property);
            }
        }
        return result;
    }

    /** generateEventId */
    public long f() {
        return eventIds.incrementAndGet();
    }
}
