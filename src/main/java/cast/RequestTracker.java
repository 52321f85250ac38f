package cast;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Media requests of one kind still waiting for the receiver, by request id.
 */
public final class RequestTracker {
    /**
     * Guarded by this. An id maps to at most one callback, and tracking the same id again replaces
     * the earlier one.
     */
    private final Map<Long, ResultCallbacks> waiting = new HashMap<>();

    public final synchronized void track(long requestId, ResultCallbacks callbacks) {
        waiting.put(requestId, callbacks);
    }

    /** Answers the request with this id, if it waits here; returns whether it did. */
    public final boolean complete(long requestId, int statusCode, @Nullable JSONObject data) {
        ResultCallbacks callbacks;
        // Only the removal is locked, so each request is answered at most once and its callback
        // runs outside the lock.
        synchronized (this) {
            callbacks = waiting.remove(requestId);
        }
        if (callbacks == null) {
            return false;
        }
        callbacks.onResult(requestId, statusCode, data);
        return true;
    }
}
