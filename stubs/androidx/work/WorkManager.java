// Stand-in for AndroidX WorkManager (an AAR): nothing enqueues work on this host, so cancelling and pruning find none.
package androidx.work;

import android.content.Context;

public final class WorkManager {
    private static WorkManager instance;

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager();
        }
        return instance;
    }

    public void cancelAllWorkByTag(String tag) {
    }

    public void pruneWork() {
    }
}
