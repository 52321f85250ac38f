// Stands in for the cast framework's CastSession under an invented name (castsession.SessionHandle).
package castsession;

import cast.media.RemoteMediaClient;

public interface SessionHandle {
    RemoteMediaClient getRemoteMediaClient();
}
