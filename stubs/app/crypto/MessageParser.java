// Stands in for Firebase Analytics' connection to its measurement service: the service once bound, the requests waiting for it and its idle timer.
package app.crypto;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import measurement.MeasurementHost;
import remote.RemoteRequest;

public final class MessageParser {
    public final MeasurementHost host;
    public ScreenService screenService;
    public final List<RemoteRequest> pendingRequests = new CopyOnWriteArrayList<>();
    public long lastUsedMillis;

    public MessageParser(MeasurementHost host) {
        this.host = host;
    }

    /** Restarts the idle timer after the service was used. */
    public void reset() {
        lastUsedMillis = SystemClock.elapsedRealtime();
    }

    /** Queues a request for the service. */
    public void x(RemoteRequest request) {
        pendingRequests.add(request);
    }
}
