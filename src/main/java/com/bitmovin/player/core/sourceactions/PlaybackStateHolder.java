/*
 * Holds playback-related observable states for the PlaybackActions type it is parameterized with.
 * Source ids, the active source id and the preloading flag are passed in and stored as given. The
 * other five states are created here with fixed starting values: PlaybackState.Initial, the
 * PlayerCommand.Reset singleton, a current time of 0.0, and null for both the transition reason
 * and the selected video quality.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlayerCommand;
import com.bitmovin.player.core.playback.PlaybackSuppressionReason;

import java.util.List;

public final class PlaybackStateHolder extends State<PlaybackActions> {
    public final ReadOnlyState<Double> currentTime;
    public final ReadOnlyState<Boolean> preloadingEnabled;
    public final ReadOnlyState<List<String>> sourceIds;
    public final ReadOnlyState<PlaybackState> playback;
    public final ReadOnlyState<PlayerCommand> command;
    public final ReadOnlyState<String> activeSourceId;
    public final ReadOnlyState<VideoQuality> selectedVideoQuality;
    public final ReadOnlyState<PlaybackSuppressionReason> transitionState;

    public PlaybackStateHolder(ReadOnlyState sourceIds, ReadOnlyState activeSourceId, ReadOnlyState preloadingEnabled) {
        this.sourceIds = sourceIds;
        this.activeSourceId = activeSourceId;
        this.playback = new MutableState(PlaybackState.Initial);
        this.transitionState = new MutableState(null);
        this.command = new MutableState(PlayerCommand.Reset.INSTANCE);
        this.preloadingEnabled = preloadingEnabled;
        this.selectedVideoQuality = new MutableState(null);
        this.currentTime = new MutableState(Double.valueOf(0.0d));
    }
}
