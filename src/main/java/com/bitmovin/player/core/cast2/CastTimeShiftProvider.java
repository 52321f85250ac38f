/*
 * Mirrors the cast receiver's reported playback state to answer time-shift queries. The
 * constructor subscribes to PlayerState cast messages, and each message goes through
 * updatePlayerState. That method stores the latest state and emits CastTimeUpdated when the time
 * or duration changed. Before any message arrives, the getters fall back to defaults (0, or -1 for
 * duration), and getDuration also needs setPlaybackService to have been called first. dispose
 * clears the state and unsubscribes.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.event.PrivateCastEvent;

import checks.NullChecks;
import runtime.ClassReferences;

public final class CastTimeShiftProvider implements TimeShiftProvider {
    public final CastMessagingService castMessagingService;
    public final GeneralEmitter eventEmitter;
    public final PlayerEnvironment configService;
    public PlaybackControl playbackService;
    /**
     * Latest state from the receiver; null until the first message arrives and again after
     * dispose.
     */
    public PlayerState playerState;

    public CastTimeShiftProvider(CastMessagingService castMessagingService, GeneralEmitter eventEmitter, PlayerEnvironment configService) {
        NullChecks.checkNotNullParameter(castMessagingService, "castMessagingService");
        NullChecks.checkNotNullParameter(eventEmitter, "eventEmitter");
        NullChecks.checkNotNullParameter(configService, "configService");
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        // The subscription starts during construction, so messages can arrive before
        // setPlaybackService; updatePlayerState never reads playbackService, so that order is
        // allowed.
        castMessagingService.subscribe(ClassReferences.classReference(PrivateCastEvent.PlayerState.class), new CastStateDisposer(this));
    }

    @Override
    public final void setPlaybackService(PlaybackControl playbackService) {
        this.playbackService = playbackService;
    }

    @Override
    public final double getCurrentTime() {
        // The receiver's last reported time; 0 before it reported any.
        PlayerState state = this.playerState;
        return state != null && state.currentTime != null ? state.currentTime.doubleValue() : 0.0d;
    }

    @Override
    public final double getDuration() {
        PlaybackControl playbackControl = this.playbackService;
        Double duration = null;
        // Calling this before setPlaybackService throws the uninitialized-property error instead
        // of returning a value.
        if (playbackControl == null) {
            NullChecks.throwUninitializedProperty("playbackService");
            throw null;
        }
        if (playbackControl.isLive()) {
            return Double.POSITIVE_INFINITY;
        }
        PlayerState playerState = this.playerState;
        if (playerState != null) {
            duration = playerState.duration;
        }
        if (duration != null) {
            return duration.doubleValue();
        }
        // -1 means the receiver has reported no duration yet.
        return -1.0d;
    }

    @Override
    public final double getTimeShift() {
        PlayerState playerState = this.playerState;
        return playerState != null ? playerState.timeShift : 0.0d;
    }

    @Override
    public final double getLiveEdgeOffset() {
        return 0.0d;
    }

    @Override
    public final double getMaxTimeShift() {
        PlayerState playerState = this.playerState;
        double d = 0.0d;
        if (playerState != null) {
            // The receiver's value passes through only when time shift is enabled and the value
            // does not exceed the target latency; e.g. maxTimeShift 30 with target latency 40
            // gives 30, while target latency 20 gives 0.
            if (this.configService.getPlayerConfig().playbackConfig.timeShiftEnabled && playerState.maxTimeShift <= this.configService.getTargetLatency()) {
                d = playerState.maxTimeShift;
            }
        }
        return d;
    }

    @Override
    public final void dispose() {
        this.playerState = null;
        this.castMessagingService.unsubscribe(new CastStateDisposer(this));
    }

    public static final void updatePlayerState(CastTimeShiftProvider castTimeShiftProvider, PrivateCastEvent.PlayerState value) {
        PlayerState newState = value.playerState;
        PlayerState playerState = castTimeShiftProvider.playerState;
        Double currentTime = playerState != null ? Double.valueOf(playerState.currentTime) : null;
        double newTime = newState.currentTime;
        boolean changed = false;
        // No previous state or a different time counts as a change; an equal time falls back to
        // comparing durations, where null equals only null. E.g. 10/60 followed by 10/60 emits
        // nothing, but 10/60 followed by 10/null emits.
        if (currentTime != null && currentTime.doubleValue() == newTime) {
            Double duration = playerState.duration;
            Double newDuration = newState.duration;
            if (!(duration == null ? newDuration == null : newDuration != null && duration.doubleValue() == newDuration.doubleValue())) {
                changed = true;
            }
        } else {
            changed = true;
        }
        // The state is replaced even when nothing changed, so fields such as timeShift stay
        // current without an event.
        castTimeShiftProvider.playerState = value.playerState;
        if (changed) {
            castTimeShiftProvider.eventEmitter.emit(new PlayerEvent.CastTimeUpdated());
        }
    }
}
