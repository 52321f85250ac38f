// Stands in for Play services' cast RemoteMediaClient, over the shrunk client (nb.h_2) and the media channel it drives.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaStatus;

import cast.CastSessionClient;

public class RemoteMediaClient extends nb.h_2 {
    private final MediaQueue mediaQueue = new MediaQueue(this);

    public RemoteMediaClient(CastSessionClient.MessageSink sink) {
        super(sink);
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public MediaStatus getMediaStatus() {
        return g();
    }

    /** Asks the receiver to load the media; the result comes with the receiver's answer. */
    public vb.a_2<cast.media.RequestBase.MediaResult> load(com.google.android.gms.cast.MediaLoadRequestData loadRequestData) {
        return M(new cast.media.RequestBase(this, false) {
            @Override
            public void execute() {
                long requestId = client.client.nextRequestId();
                org.json.JSONObject message;
                try {
                    message = loadRequestData.toJson();
                    message.put("requestId", requestId);
                    message.put("type", "LOAD");
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                client.client.sendMessage(message.toString(), requestId);
                client.client.commandRequests.track(requestId, getCallbacks());
            }
        });
    }
}
