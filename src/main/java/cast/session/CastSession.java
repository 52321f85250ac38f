package cast.session;

import cast.media.RemoteMediaClient;
import castsession.SessionHandle;

/**
 * A connected cast session as the UI controllers see it: the media client that controls it.
 */
public final class CastSession implements SessionHandle {
    /**
     * Fixed at construction; getRemoteMediaClient always returns this same client.
     */
    public final RemoteMediaClient remoteMediaClient;

    public CastSession(RemoteMediaClient remoteMediaClient) {
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
