package cast.internal;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import cast.CastConnection;
import tasks.TaskSource;

/**
 * The cast client's calls: each message gets a request id, and its task waits in pendingCalls until
 * the device answers for that id.
 */
public class CastClient extends CastConnection {
    /**
     * Source of request ids; being atomic, it can hand out ids on any thread.
     */
    public final AtomicLong requestCounter = new AtomicLong(0L);
    /**
     * Lock this map for every access, because HashMap has no locking of its own.
     */
    public final Map<Long, TaskSource> pendingCalls = new HashMap<>();
    public final Object launchLock = new Object();
    /**
     * Guarded by launchLock; null when no launch waits.
     */
    public TaskSource launchSource;
    /** 1 while not connected to the device, 2 once connected. */
    public int connectionState = 1;

    public CastClient(Context context, CastApi.CastConnectionKey key) {
        super(context, key);
    }

    public final void checkConnected() {
        if (this.connectionState != 2) {
            throw new IllegalStateException("Not connected to device");
        }
    }

    /** Fails the waiting launch with the status code. */
    public final void failLaunch(int statusCode) {
        // Clearing the source under the lock means each launch fails at most once.
        synchronized (this.launchLock) {
            if (this.launchSource != null) {
                this.launchSource.setException(new ApiException(new Status(statusCode)));
                this.launchSource = null;
            }
        }
    }

    /** Completes the call waiting for this request id: with null, or failed with the status. */
    public final void completeCall(long requestId, int statusCode) {
        TaskSource source;
        synchronized (this.pendingCalls) {
            // Removing under the lock lets only one answer complete a call; unknown or repeated
            // ids are ignored.
            source = this.pendingCalls.remove(requestId);
        }
        if (source == null) {
            return;
        }
        // Status 0 means success; any other code fails the task with that status.
        if (statusCode == 0) {
            source.setResult(null);
        } else {
            source.setException(new ApiException(new Status(statusCode)));
        }
    }
}
