package com.bitmovin.analytics.bitmovin.player;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

/**
 * The video (b) and audio (c) quality playing, as the last quality-change events told.
 */
public final class PlaybackQualityProvider {
    /**
     * Both stay null until first set; g skips a null quality.
     */
    public VideoQuality b;
    public AudioQuality c;
}
