/*
 * Holds sensor sessions keyed by integer id, a counter starting at zero, and a weak reference to
 * the React context; only the constructor is defined.
 */
package app.sensor;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class SensorRegistry {
    public int sessionCounter = 0;
    public final HashMap<Integer, SensorSession> sessions = new HashMap<>();
    public final WeakReference<ReactApplicationContext> context;

    public SensorRegistry(final WeakReference<ReactApplicationContext> context) {
        this.context = context;
    }
}
