/*
 * Request that builds a GET_STATUS JSON message under a fresh request id, sends it through the
 * session's client, and registers this request's callbacks under that id so the reply can complete
 * them.
 */
package cast.media;

import cast.CastSessionClient;
import cast.ResultCallbacks;
import cast.internal.CastMediaStatus;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetStatusRequest extends RequestBase {
	public final RemoteMediaClient session;
	
	@Override
	public final void execute() {
		CastSessionClient client = this.session.client;
		ResultCallbacks callbacks = this.getCallbacks();
		Objects.requireNonNull(client);
		JSONObject message = new JSONObject();
		long requestId = client.nextRequestId();
		try {
			message.put("requestId", requestId);
			message.put("type", "GET_STATUS");
			CastMediaStatus status = client.mediaStatus;
			// When no media status is known yet, the message goes out without a mediaSessionId.
			if (status != null) {
				message.put("mediaSessionId", status.mediaSessionId);
			}
		} catch (JSONException e) {
		}
		client.sendMessage(message.toString(), requestId);
		client.statusRequests.track(requestId, callbacks);
    }

    public GetStatusRequest(final RemoteMediaClient session) {
        super(session, false);
        this.session = session;
    }
}
