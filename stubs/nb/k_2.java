// Stands in for Play services' play/pause toggle request under its shrunk name (nb.k_2).
package nb;

import com.google.android.gms.cast.internal.zzao;

import cast.internal.CastMediaStatus;
import cast.media.RequestBase;

public final class k_2 extends RequestBase {
    public final h_2 media;

    public k_2(h_2 media) {
        super(media, false);
        this.media = media;
    }

    /** Pauses while playing or buffering, plays otherwise. */
    @Override
    public void execute() throws zzao {
        CastMediaStatus status = media.client.mediaStatus;
        boolean playing = status != null && (status.playerState == 2 || status.playerState == 4);
        media.client.sendCommand(getCallbacks(), playing ? "PAUSE" : "PLAY");
    }
}
