/*
 * Request that calls sendQueueCommand with 0, -1L and -1 and a null payload; it differs from
 * PlayRequest only in that third value.
 */
package cast.media;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class ReloadRequest extends RequestBase {

	public final RemoteMediaClient session;
	public final JSONObject payload = null;
	
	@Override
	public final void execute() throws zzao {
	    this.session.client.sendQueueCommand(this.getCallbacks(), 0, -1L, -1, this.payload);
	}

	public ReloadRequest(final RemoteMediaClient session) {
	    super(session, false);
	    this.session = session;
	}
}
