/*
 * Follows the video quality of a cast session through messages from the cast messaging service.
 * After the base class subscribes, the constructor registers two handlers: one for requests for
 * the available video qualities and one for remote quality changes. dispose removes both handlers
 * before running the base disposal. The current quality is read from the player state held by the
 * base class.
 */
package com.bitmovin.player.core.quality;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.analytics.CastQualityController;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.event.PrivateCastEvent;

import player.events.CastEventAdapter;
import player.events.RemoteVideoQualityListener;

public class CastVideoQualityController extends CastQualityController<VideoQuality> implements TimeProvider {
    public final CastEventAdapter availableQualitiesListener;
    public final RemoteVideoQualityListener remoteQualityListener;

    public CastVideoQualityController(@NonNull CastMessagingService castMessagingService, @NonNull GeneralEmitter generalEmitter, @NonNull TrackListProvider trackListProvider) {
        super(TimeProvider.AUTO, castMessagingService, generalEmitter, trackListProvider);
        this.availableQualitiesListener = new CastEventAdapter(this, 0);
        this.remoteQualityListener = new RemoteVideoQualityListener(this);
        super.subscribe();
        this.castMessagingService.addHandlerForType(PrivateCastEvent.GetAvailableVideoQualities.class, this.availableQualitiesListener);
        this.castMessagingService.addHandlerForType(PrivateCastEvent.RemoteVideoQualityChanged.class, this.remoteQualityListener);
    }

    @Override
    public final void dispose() {
        // The handlers are removed before the base disposal so that no cast message reaches this
        // controller while it is being torn down.
        this.castMessagingService.removeHandler(this.availableQualitiesListener);
        this.castMessagingService.removeHandler(this.remoteQualityListener);
        super.dispose();
    }

    @Override
    public final VideoQuality currentQuality() {
        PlayerState playerState = this.playerState;
        // Until the base class holds a player state, there is no quality to report and null is
        // returned.
        if (playerState != null) {
            return playerState.videoQuality;
        }
        return null;
    }
}
