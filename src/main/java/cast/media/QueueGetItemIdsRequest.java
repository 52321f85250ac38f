/*
 * Request that sends a QUEUE_GET_ITEM_IDS message for the current media session under a new
 * request id, and registers its callbacks in the client's queueItemIdsRequests tracker under that
 * id.
 */
package cast.media;

import cast.CastSessionClient;
import cast.ResultCallbacks;

import com.google.android.gms.cast.internal.zzao;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueueGetItemIdsRequest extends RequestBase {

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
	        message.put("type", "QUEUE_GET_ITEM_IDS");
	        message.put("mediaSessionId", client.getMediaSessionId());
	    } catch (JSONException e) {
	    }
	    // The send and the tracking run whatever happened to the put calls above.
	    client.sendMessage(message.toString(), requestId);
	    // Tracking under the same requestId lets the reply be matched back to these callbacks.
	    client.queueItemIdsRequests.track(requestId, callbacks);
	}

	public QueueGetItemIdsRequest(final RemoteMediaClient session) {
	    super(session, true);
	    this.session = session;
	}
}
