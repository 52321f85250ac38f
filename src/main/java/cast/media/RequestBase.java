package cast.media;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import cast.ResultCallbacks;

/**
 * One media request: execute sends it, and the receiver's answer sets its status.
 */
public abstract class RequestBase {
    public final RemoteMediaClient client;
    /** Whether the request asks about the queue rather than the playing item. */
    public final boolean queueRequest;
    @Nullable
    private Status status;
    @Nullable
    private JSONObject data;
    private final ResultCallbacks callbacks = (requestId, statusCode, answer) -> {
        synchronized (this) {
            this.status = new Status(statusCode);
            this.data = answer;
        }
    };

    protected RequestBase(RemoteMediaClient client, boolean queueRequest) {
        this.client = client;
        this.queueRequest = queueRequest;
    }

    public final ResultCallbacks getCallbacks() {
        return callbacks;
    }

    public abstract void execute() throws zzao;

    /** The answer's status, or null while no answer came. */
    @Nullable
    public final synchronized Status getStatus() {
        return status;
    }
}
