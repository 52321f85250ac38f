// Stands in for Play services' CastContext under its shrunk name (mb.b_2); the shared instance of the app.
package mb;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 extends CastContext {
    /** CastState.NO_DEVICES_AVAILABLE */
    private static final int NO_DEVICES_AVAILABLE = 1;
    private static b_2 sharedInstance;

    private final List<f_2> castStateListeners = new CopyOnWriteArrayList<>();

    /** getSharedInstance */
    public static synchronized b_2 f(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new b_2();
        }
        return sharedInstance;
    }

    /** getSessionManager */
    public final SessionManager d() {
        return getSessionManager();
    }

    /** addCastStateListener: told the current state at once, as the library does. */
    public final void a(f_2 listener) {
        castStateListeners.add(listener);
        listener.a(NO_DEVICES_AVAILABLE);
    }

    /** removeCastStateListener */
    public final void h(f_2 listener) {
        castStateListeners.remove(listener);
    }
}
