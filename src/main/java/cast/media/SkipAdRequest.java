/*
 * Request that sends a SKIP_AD message for the current media session under a new request id, and
 * registers its callbacks in the skipAdRequests tracker to receive the reply.
 */
package cast.media;

import cast.CastSessionClient;
import cast.ResultCallbacks;

import com.google.android.gms.cast.internal.zzao;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkipAdRequest extends RequestBase {
	public final RemoteMediaClient session;
	
	@Override
	public final void execute() throws zzao {
	    CastSessionClient client = this.session.client;
	    ResultCallbacks callbacks = this.getCallbacks();
	    Objects.requireNonNull(client);
	    JSONObject message = new JSONObject();
	    long requestId = client.nextRequestId();
	    try {
	        message.put("requestId", requestId);
	        message.put("type", "SKIP_AD");
	        message.put("mediaSessionId", client.getMediaSessionId());
	    } catch (JSONException e) {
	        // A JSON failure is only logged; the message is still sent below with whatever fields
	        // were added before the failure.
	        client.logger.error(String.format(Locale.ROOT, "Error creating SkipAd message: %s", e.getMessage()));
	    }
	    client.sendMessage(message.toString(), requestId);
	    client.skipAdRequests.track(requestId, callbacks);
	}

    public SkipAdRequest(final RemoteMediaClient session) {
        // Passes false to the base, as the status and play requests do; the two queue item
        // requests pass true.
        super(session, false);
        this.session = session;
    }
}
