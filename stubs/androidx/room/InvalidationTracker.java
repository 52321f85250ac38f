// Stands in for Room's InvalidationTracker: its observers, and its table triggers to set up again after an auto-close.
package androidx.room;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InvalidationTracker {
    public final Set<Object> observers = ConcurrentHashMap.newKeySet();
    public volatile boolean initialized;

    public void onAutoCloseCallback$room_runtime_release() {
        initialized = false;
    }
}
