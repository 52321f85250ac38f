/*
 * Update transform that StateStore3 applies to the playback selectedVideoQuality, replacing it
 * with the quality carried by a SetPlaybackVideoQualityAction.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

public final class SetPlaybackVideoQualityLambda extends hm.q_2 implements gm.l_2 {
    public final PlaybackActions owner;

    public SetPlaybackVideoQualityLambda(PlaybackActions playbackActions) {
        super(1);
        this.owner = playbackActions;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoQuality videoQuality = (VideoQuality) obj;
        // The owner must be a SetPlaybackVideoQualityAction, or this cast throws.
        return ((PlaybackActions.SetPlaybackVideoQualityAction) this.owner).quality;
    }
}
