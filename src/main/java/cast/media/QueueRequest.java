/*
 * Request that passes index, position, the fixed value 0 and payload to the client's
 * sendQueueCommand, completing through this request's callbacks.
 */
package cast.media;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueRequest extends RequestBase {

	public final RemoteMediaClient session;

	public final int index;
	public final long position;
	public final JSONObject payload;

	@Override
	public final void execute() throws zzao {
	    // PlayRequest and ReloadRequest make the same call with 0 and -1L, and pass 1 or -1
	    // instead of 0.
	    this.session.client.sendQueueCommand(this.getCallbacks(), index, position, 0, payload);
	}

	public QueueRequest(final RemoteMediaClient session, final int index, final long position, final JSONObject payload) {
	    super(session, false);
	    this.session = session;
	    this.index = index;
	    this.position = position;
	    this.payload = payload;
	}
}
