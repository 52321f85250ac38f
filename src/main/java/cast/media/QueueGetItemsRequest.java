/*
 * Request that asks for specific queue items. It builds a QUEUE_GET_ITEMS message holding a new
 * request id, the media session id and the given item ids as a JSON array. It then sends the
 * message and tracks the callbacks under that id.
 */
package cast.media;

import cast.CastSessionClient;
import cast.ResultCallbacks;

import com.google.android.gms.cast.internal.zzao;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueGetItemsRequest extends RequestBase {

	public final RemoteMediaClient session;
	public final int[] itemIds;

	@Override
	public final void execute() throws zzao {
	    CastSessionClient client = this.session.client;
	    ResultCallbacks callbacks = this.getCallbacks();
	    int[] itemIds = this.itemIds;
	    Objects.requireNonNull(client);
	    JSONObject message = new JSONObject();
	    long requestId = client.nextRequestId();

	    try {
	         message.put("requestId", requestId);
	         message.put("type", "QUEUE_GET_ITEMS");
	         message.put("mediaSessionId", client.getMediaSessionId());
	         JSONArray array = new JSONArray();
	         int[] ids = itemIds;
	         // itemIds must not be null; an empty array sends an empty itemIds list.
	         int count = ids.length;

	         // Ids keep the order they were given in; for example, {4, 2} becomes [4,2].
	         for(int index = 0; index < count; ++index) {
	            int itemId = ids[index];
	            array.put(itemId);
	         }

	         message.put("itemIds", array);
	        } catch (JSONException e) {
	        }

	        client.sendMessage(message.toString(), requestId);
	        client.queueItemsRequests.track(requestId, callbacks);
	}

    public QueueGetItemsRequest(final RemoteMediaClient session, final int[] itemIds) {
        super(session, true);
        this.session = session;
        this.itemIds = itemIds;
    }
}
