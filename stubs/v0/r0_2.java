// Stand-in for the media engine's playback info (PlaybackInfo) under its shrunk name: one
// snapshot of the player's state.
package v0;

import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectorResult;

public final class r0_2 {
    /** Playback state. */
    public final int e;
    public final int eventDetail;
    /** Track selector result of the playing period. */
    public final TrackSelectorResult i;
    /** Play when ready. */
    public final boolean l;
    public final boolean eventValue;
    /** Playback suppression reason. */
    public final int n;
    /** Playback parameters. */
    public final PlaybackParameters playbackParameters;

    public r0_2(int playbackState, TrackSelectorResult trackSelectorResult, boolean playWhenReady, int playbackSuppressionReason, PlaybackParameters playbackParameters) {
        this.e = playbackState;
        this.eventDetail = playbackState;
        this.i = trackSelectorResult;
        this.l = playWhenReady;
        this.eventValue = playWhenReady;
        this.n = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
    }

    /** True while the player is playing. */
    public boolean k() {
        return e == 3 && l && n == 0;
    }
}
