package cast.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apicall.ApiCallSpec;
import cast.CastUtils;
import tasks.PendingTask;
import tasks.TaskSource;

/**
 * A cast session with one device: connects to the device controller with its own listener binder,
 * keeps the session state the device reports and registers message callbacks per namespace.
 */
public final class CastSession2 extends CastClient {
    public final CastApi.CastListener castListener;
    public final SessionHolder holder;
    public final List<SessionListener> listeners = new ArrayList<>();
    public String appId;
    public boolean firstApplicationStatusUpdate = true;
    public String sessionInfo;
    public int activeInput = -1;
    public DeviceSettings standbyData;
    public int sessionState = 1;
    public int pendingState = 1;

    public CastSession2(Context context, CastDevice device, CastApi.CastListener listener) {
        // keyFor gives the key an empty extras Bundle, which the constructor fills once super
        // returns.
        super(context, keyFor(device, listener));
        this.castListener = listener;
        // The holder must exist before its binder goes into the extras under "listener", where the
        // connection carries it to the device.
        this.holder = new SessionHolder(this);
        ((CastApi.CastConnectionKey) this.options).extras.putBinder("listener", this.holder);
    }

    /**
     * The extras Bundle is set here because the constructor writes into it right after.
     */
    private static CastApi.CastConnectionKey keyFor(CastDevice device, CastApi.CastListener listener) {
        CastApi.CastConnectionKey.Builder builder = new CastApi.CastConnectionKey.Builder(device, listener);
        builder.extras = new Bundle();
        return new CastApi.CastConnectionKey(builder);
    }

    /**
     * Registers the callback for messages in the namespace (null removes it) and tells the device.
     */
    public final PendingTask setMessageReceivedCallbacks(String namespace, CastApi.DeviceConnectListener callback) {
        // Null or off-pattern namespaces throw before any callback changes.
        // "urn:x-cast:com.example.game" matches, but "urn:x-cast:" alone does not.
        if (namespace == null || !CastUtils.pattern.matcher(namespace).matches()) {
            throw new IllegalArgumentException("Invalid namespace: " + namespace);
        }
        // The local map is updated before the call is sent, so it changes even if that call later
        // fails.
        synchronized (this.namespaceCallbacks) {
            if (callback == null) {
                this.namespaceCallbacks.remove(namespace);
            } else {
                this.namespaceCallbacks.put(namespace, callback);
            }
        }
        ApiCallSpec.Builder builder = new ApiCallSpec.Builder();
        builder.call = new RemoteStringCall(this, namespace, callback);
        builder.methodKey = 8413;
        return e(1, builder.build());
    }

    /** Sends the text message in the namespace to the receiver; the task completes once the device confirms it. */
    public final PendingTask sendMessage(String namespace, String message) {
        ApiCallSpec.Builder builder = new ApiCallSpec.Builder();
        builder.call = new RemoteCallTask(this, namespace, message);
        return e(1, builder.build());
    }

    /** Drops the namespace callbacks of the session that ended. */
    public final void resetDeviceState() {
        // Only the callbacks are dropped; calls still waiting are failed by notifyReset.
        synchronized (this.namespaceCallbacks) {
            this.namespaceCallbacks.clear();
        }
    }

    /** Fails the calls still waiting for the device, whose answers will not come. */
    public final void notifyReset() {
        List<TaskSource> waiting;
        // The calls are copied and cleared under the lock, then failed outside it, so completion
        // code runs without the map lock held.
        synchronized (this.pendingCalls) {
            waiting = new ArrayList<>(this.pendingCalls.values());
            this.pendingCalls.clear();
        }
        for (TaskSource source : waiting) {
            source.trySetException(new ApiException(new Status(2002)));
        }
        // The waiting launch fails with the same status.
        failLaunch(2002);
    }

    /**
     * Sets connectionState directly; checkConnected passes only when it is 2.
     */
    public final void updateState(int state) {
        this.connectionState = state;
    }
}
