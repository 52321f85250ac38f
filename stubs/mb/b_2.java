// Stands in for Play services' CastContext under its shrunk name (mb.b_2); the shared instance of the app.
package mb;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 extends CastContext {
    /** CastState.NO_DEVICES_AVAILABLE */
    private static final int NO_DEVICES_AVAILABLE = 1;
    private static b_2 sharedInstance;

    /** CastState.NOT_CONNECTED, CONNECTING and CONNECTED */
    private static final int NOT_CONNECTED = 2;
    private static final int CONNECTING = 3;
    private static final int CONNECTED = 4;

    private final List<f_2> castStateListeners = new CopyOnWriteArrayList<>();
    /**
     * Only session events change this, so it stays NO_DEVICES_AVAILABLE until a session starts.
     * The library also tracks device discovery, which this stub does not.
     */
    private int castState = NO_DEVICES_AVAILABLE;

    b_2() {
        getSessionManager().addSessionManagerListener(new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionStarting(CastSession session) {
                setCastState(CONNECTING);
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                setCastState(CONNECTED);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                setCastState(NOT_CONNECTED);
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionEnded(CastSession session, int error) {
                setCastState(NOT_CONNECTED);
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                setCastState(CONNECTED);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                setCastState(NOT_CONNECTED);
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }
        });
    }

    private void setCastState(int state) {
        castState = state;
        for (f_2 listener : castStateListeners) {
            listener.a(state);
        }
    }

    /** getSharedInstance */
    public static synchronized b_2 f(Context context) {
        // The context is ignored here, while the library's getSharedInstance reads its
        // OptionsProvider from the context's manifest metadata.
        if (sharedInstance == null) {
            sharedInstance = new b_2();
        }
        return sharedInstance;
    }

    /** Whether the shared instance has been created. */
    public static synchronized boolean isSetUp() {
        return sharedInstance != null;
    }

    /** getSessionManager */
    public final SessionManager d() {
        return getSessionManager();
    }

    /** addCastStateListener: told the current state at once, as the library does. */
    public final void a(f_2 listener) {
        castStateListeners.add(listener);
        listener.a(castState);
    }

    /** removeCastStateListener */
    public final void h(f_2 listener) {
        castStateListeners.remove(listener);
    }
}
