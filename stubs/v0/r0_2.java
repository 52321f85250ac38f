// Stand-in for the media engine's playback info (PlaybackInfo) under its shrunk name: one
// snapshot of the player's state.
package v0;

import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectorResult;

public final class r0_2 {
    /** Playback state. */
    public final int e;
    /** Track selector result of the playing period. */
    public final TrackSelectorResult i;
    /** Play when ready. */
    public final boolean l;
    /** Playback suppression reason. */
    public final int n;
    /** Playback parameters. */
    public final PlaybackParameters o;

    public r0_2(int playbackState, TrackSelectorResult trackSelectorResult, boolean playWhenReady, int playbackSuppressionReason, PlaybackParameters playbackParameters) {
        this.e = playbackState;
        this.i = trackSelectorResult;
        this.l = playWhenReady;
        this.n = playbackSuppressionReason;
        this.o = playbackParameters;
    }

    /** True while the player is playing. */
    public boolean k() {
        return e == 3 && l && n == 0;
    }
}
