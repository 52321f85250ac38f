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
}
