// Stand-in for Fresco's systrace helper: whether tracing is on.
package app.tracing;

import android.os.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
