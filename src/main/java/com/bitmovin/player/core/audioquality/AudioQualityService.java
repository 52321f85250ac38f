package com.bitmovin.player.core.audioquality;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.Disposable;

/**
 * The audio quality the player is playing, kept by a disposable service.
 */
public interface AudioQualityService extends Disposable {
    /**
     * The cast implementation returns null while no receiver state is known.
     */
    AudioQuality getAudioQuality();
}
