// Stands in for the cast framework's UIController under an invented name (ui.UIController): follows the session's media client.
package ui;

import cast.media.RemoteMediaClient;
import cast.session.CastSession;

public abstract class UIController {
    public RemoteMediaClient remoteMediaClient;

    public void onSessionConnected(CastSession castSession) {
        this.remoteMediaClient = castSession.getRemoteMediaClient();
    }

    public void onSessionEnded() {
        this.remoteMediaClient = null;
    }

    public void onStatusUpdated() {
    }

    public void onMetadataUpdated() {
    }

    public void onRequestSending() {
    }
}
