// Stands in for the cast framework's UIController under an invented name (cast.ui.UIController): follows the session's media client.
package cast.ui;

import cast.media.RemoteMediaClient;
import cast.session.CastSession;

public abstract class UIController {
    public RemoteMediaClient mediaClient;

    public void onSessionConnected(CastSession castSession) {
        this.mediaClient = castSession.getRemoteMediaClient();
    }

    public void onSessionEnded() {
        this.mediaClient = null;
    }

    public void onStatusUpdated() {
    }

    public void onRequestSending() {
    }
}
