// Stands in for the mobile ads SDK's background looper: one handler thread, started on first use.
package ads;

import android.os.HandlerThread;
import android.os.Looper;

public final class LooperProvider {
    private HandlerThread thread;

    public synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("AdsBackground");
            thread.start();
        }
        return thread.getLooper();
    }
}
