// Stands in for the cast framework's UIController under an invented name (castui.CastViewController): follows the session's media client.
package castui;

import castmedia.PlaybackClient;
import castsession.SessionHandle;

public abstract class CastViewController {
    public PlaybackClient mediaClient;

    public void onSessionConnected(SessionHandle session) {
        this.mediaClient = session.getRemoteMediaClient();
    }

    public void onMediaStatusUpdated() {
    }

    public void onSessionDisconnected() {
    }

    public void onSessionEnded() {
        this.mediaClient = null;
    }
}
