// Stands in for Play services' cast MediaStatus under its shrunk name (lb.p_2), read from the media channel's last status.
package lb;

import com.google.android.gms.cast.MediaInfo;

import cast.internal.CastMediaStatus;
import cast.internal.MediaLiveSeekableRange;

public class p_2 {
    /** Media info. */
    public final MediaInfo f;
    /** Player state: 1 idle, 2 playing, 3 paused, 4 buffering. */
    public final int t0;
    /** Idle reason: 1 finished. */
    public final int u0;
    /** Stream position in milliseconds. */
    public final long v0;
    /** Volume, 0 to 1. */
    public final double x0;
    /** Muted. */
    public final boolean y0;
    /** Live seekable range, if any. */
    public final i_2 J0;
    /** Active track ids. */
    public final long[] z0;

    public p_2(CastMediaStatus status) {
        this.f = status.mediaInfo;
        this.t0 = status.playerState;
        this.u0 = status.idleReason;
        this.v0 = status.position;
        this.x0 = status.volume;
        this.y0 = status.muted;
        this.z0 = status.activeTrackIds;
        MediaLiveSeekableRange range = status.mediaLiveSeekableRange;
        this.J0 = range == null ? null : new i_2(range.start, range.end);
    }
}
