package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

/**
 * The audio quality that stands for automatic selection.
 */
public final class AudioQualityDefaults {
    /**
     * One shared instance, built when the class initializes; both string arguments are "auto".
     */
    public static final AudioQuality DEFAULT_QUALITY = new AudioQuality("auto", "auto", -1, null);

    private AudioQualityDefaults() {
    }
}
