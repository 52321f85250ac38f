// Stands in for the cast framework's seek and time helper under an invented name (pb.MediaPlaybackClient).
package pb;

import cast.media.RemoteMediaClient;

public final class MediaPlaybackClient extends ui.MediaPlaybackClient {
    public MediaPlaybackClient(RemoteMediaClient client) {
        super(client);
    }
}
