/*
 * Request that calls the session client's sendQueueCommand with 0, -1L and 1 and a null payload,
 * completing through this request's callbacks.
 */
package cast.media;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class PlayRequest extends RequestBase {
	public final RemoteMediaClient session;
	public final JSONObject payload = null;

	@Override
	public final void execute() throws zzao {
	    this.session.client.sendQueueCommand(this.getCallbacks(), 0, -1L, 1, this.payload);
	}

    public PlayRequest(final RemoteMediaClient session) {
        super(session, false);
        this.session = session;
    }
}
