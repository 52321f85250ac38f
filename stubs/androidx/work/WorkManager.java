// Stand-in for AndroidX WorkManager (an AAR): keeps the tags of enqueued work and cancels by tag.
package androidx.work;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkManager {
    private static WorkManager instance;

    /** Ids of the work enqueued under each tag, and whether each id has finished or been cancelled. */
    public final Map<String, Set<String>> workByTag = new ConcurrentHashMap<>();
    public final Map<String, Boolean> finished = new ConcurrentHashMap<>();

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager();
        }
        return instance;
    }

    public void cancelAllWorkByTag(String tag) {
        Set<String> ids = workByTag.get(tag);
        if (ids != null) {
            for (String id : ids) {
                finished.put(id, Boolean.TRUE);
            }
        }
    }

    public void pruneWork() {
        for (Set<String> ids : workByTag.values()) {
            ids.removeIf(id -> Boolean.TRUE.equals(finished.get(id)));
        }
        finished.values().removeIf(Boolean.TRUE::equals);
        workByTag.values().removeIf(Set::isEmpty);
    }
}
