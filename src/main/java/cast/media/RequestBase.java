package cast.media;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import cast.ResultCallbacks;

/**
 * One media request: execute sends it, and the receiver's answer becomes its result.
 */
public abstract class RequestBase extends vb.a_2<RequestBase.MediaResult> {
    /** The receiver's answer: its status and any custom data. */
    public static final class MediaResult implements nb.h_2.c_2 {
        public final Status status;
        @Nullable
        public final JSONObject customData;

        public MediaResult(Status status, @Nullable JSONObject customData) {
            this.status = status;
            this.customData = customData;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    public final RemoteMediaClient client;
    /** Whether the request asks about the queue rather than the playing item. */
    public final boolean queueRequest;
    @Nullable
    private volatile MediaResult answer;
    /**
     * The receiver's answer arrives as request id, status code and data; the id is not used, since
     * this object already is the request.
     */
    private final ResultCallbacks callbacks = (requestId, statusCode, data) -> complete(new Status(statusCode), data);

    protected RequestBase(RemoteMediaClient client, boolean queueRequest) {
        this.client = client;
        this.queueRequest = queueRequest;
    }

    public final ResultCallbacks getCallbacks() {
        return callbacks;
    }

    public abstract void execute() throws zzao;

    /** Ends the request with this status, as when the receiver answers. */
    public final void complete(Status status, @Nullable JSONObject data) {
        MediaResult result = new MediaResult(status, data);
        // The answer is stored before setResult, so getStatus already returns it by the time the
        // result is delivered.
        answer = result;
        setResult(result);
    }

    /** The answer's status, or null while no answer came. */
    @Nullable
    public final Status getStatus() {
        // Reads the volatile field once, so the null check and the returned status come from the
        // same answer.
        MediaResult result = answer;
        return result == null ? null : result.status;
    }
}
