// Stand-in for PAL's helper that hands out a handler on the main thread.
package app.crypto;

import android.os.Handler;
import android.os.Looper;

public class UnwrappingMediaPeriod {
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
