// Stands in for Play services' set-playback-rate media request under the shrunk name this code uses (cast.media.y_2).
package cast.media;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONException;
import org.json.JSONObject;

public final class y_2 extends RequestBase {
    public final double playbackRate;

    public y_2(RemoteMediaClient client, double playbackRate) {
        super(client, false);
        this.playbackRate = playbackRate;
    }

    @Override
    public void execute() throws zzao {
        JSONObject message = new JSONObject();
        long requestId = client.client.nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", "SET_PLAYBACK_RATE");
            message.put("mediaSessionId", client.client.getMediaSessionId());
            message.put("playbackRate", playbackRate);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        client.client.sendMessage(message.toString(), requestId);
        client.client.commandRequests.track(requestId, getCallbacks());
    }
}
