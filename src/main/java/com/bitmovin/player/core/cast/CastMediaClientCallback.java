package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * An interface for a callback to deal with a RemoteMediaClient.
 */
public interface CastMediaClientCallback {
    /**
     * Called when the remote media client in use changes.
     */
    void onRemoteMediaClientChanged(RemoteMediaClient client);

    void reset();
}
