package com.bitmovin.player.core.audioquality;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.analytics.CastQualityController;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.quality.AudioQualityDefaults;
import com.bitmovin.player.core.source.TrackListProvider;

/**
 * Audio quality controller used while casting.
 */
public final class CastAudioQualityController extends CastQualityController<AudioQuality> implements AudioQualityService {
    public CastAudioQualityController(CastMessagingService castMessagingService, GeneralEmitter eventEmitter,
            TrackListProvider sourceProvider) {
        super(AudioQualityDefaults.DEFAULT_QUALITY, castMessagingService, eventEmitter, sourceProvider);
        // Subscribing in the constructor means updates are followed from construction on.
        super.subscribe();
    }

    @Override
    public final AudioQuality getAudioQuality() {
        // Null until the receiver reports a player state. After that, it is the receiver's audio
        // quality, which may itself be null.
        return this.playerState != null ? this.playerState.audioQuality : null;
    }
}
