/*
 * Keeps the store's active source id in step with the player and announces playlist transitions.
 * Two inputs feed the same update: the engine's media item transition callback, and explicit
 * onSourceActivated calls. Each passes the id currently in the store and the new id to
 * updateActiveSource. That method stores the new id and emits PlaylistTransition only when both
 * ids differ and resolve to known sources. The listener is registered in the constructor and
 * removed by dispose, so each instance stays attached to the engine until disposed.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.DeviceInfo;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.MediaItemSourceIdKt;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.PlaybackActions;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.TrackListProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTransitionTracker implements PlaylistTransitioningService {
    public final StateStore2 store;
    public final PlayerEngine exoPlayer;
    public final GeneralEmitter eventEmitter;
    public final TrackListProvider sourceProvider;
    /**
     * Anonymous Media3 listener; onMediaItemTransition is the only callback with a body, and every
     * other override is an empty no-op.
     */
    public final Player.Listener playerListener;

    public PlaylistTransitionTracker(StateStore2 store,
                                     PlayerEngine exoPlayer,
                                     GeneralEmitter eventEmitter,
                                     TrackListProvider sourceProvider) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        this.store = store;
        this.exoPlayer = exoPlayer;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.playerListener = new Player.Listener() {
            @Override
            public final void onMediaItemTransition(MediaItem mediaItem, int i) {
                // The old id is read as an argument before updateActiveSource dispatches, so the
                // comparison sees the previous value. A null media item gives a null new id, which
                // leaves the state unchanged.
                updateActiveSource(PlaylistTransitionTracker.this.store.getPlaybackState().activeSourceId.getValue(), mediaItem != null ? MediaItemSourceIdKt.getSourceId(mediaItem) : null);
            }

            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override
            public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {}

            @Override
            public final void onVideoSizeChanged(VideoSize videoSize) {}

            @Override
            public final void onMetadata(Metadata metadata) {}

            @Override
            public final void M(int i) {}

            @Override
            public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

            @Override
            public final void O(boolean z) {}

            @Override
            public final void O0(PlaybackException playbackException) {}

            @Override
            public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

            @Override
            public final void R(int i) {}

            @Override
            public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {}

            @Override
            public final void T0(MediaMetadata mediaMetadata) {}

            @Override
            public final void onAvailableCommandsChanged(Player.Commands commands) {}

            @Override
            public final void V0(boolean z) {}

            @Override
            public final void X(boolean z) {}

            @Override
            public final void onDeviceVolumeChanged(int i, boolean z) {}

            @Override
            public final void e(boolean z) {}

            @Override
            public final void onCues(CueGroup cueGroup) {}

            @Override
            public final void onRenderedFirstFrame() {}

            @Override
            public final void i0(PlaybackException playbackException) {}

            @Override
            public final void onCues(List list) {}

            @Override
            public final void onSurfaceSizeChanged(int i, int i2) {}

            @Override
            public final void onTracksChanged(Tracks tracks) {}

            @Override
            public final void r0(int i) {}

            @Override
            public final void s0(MediaMetadata mediaMetadata) {}

            @Override
            public final void u0(boolean z) {}

            @Override
            public final void onVolumeChanged(float f) {}

            @Override
            public final void onTimelineChanged(Timeline timeline, int i) {}

            @Override
            public final void z0(Player.Events events) {}

            @Override
            public final void A0(boolean z, int i) {}

            @Override
            public final void C0(long j) {}

            @Override
            public final void E0(int i) {}

            @Override
            public final void J0(long j) {}

            @Override
            public final void K0(boolean z, int i) {}
        };
        // Registration happens during construction, so every tracker instance receives events at
        // once and must be disposed to detach.
        exoPlayer.addPlayerListener(this.playerListener);
    }

    @Override
    public final void onSourceActivated(InternalSource internalSource) {
        // Same path as a media item transition, so an explicit activation and a later engine
        // callback for the same id emit at most one transition.
        updateActiveSource(store.getPlaybackState().activeSourceId.getValue(), internalSource != null ? internalSource.getId() : null);
    }

    @Override
    public final void dispose() {
        // Removes the exact listener instance registered in the constructor; callbacks stop after
        // this.
        exoPlayer.removePlayerListener(playerListener);
    }

    /**
     * The first argument is the previous active id and the second the new one; a null new id is
     * the only input that leaves the store untouched.
     */
    public final void updateActiveSource(String str, String str2) {
        if (str2 == null) {
            return;
        }
        // The id is dispatched even when it equals the previous one, so repeated notifications
        // still write the store.
        store.dispatch(new PlaybackActions.SetActiveSourceIdAction(str2));
        // Example: previous "a", new "b", both found by getTrackByLabel, emits a transition from a
        // to b. With no previous id, the same id, or either id unknown, only the store is updated.
        if (str != null && !Intrinsics.areEqual(str, str2)) {
            InternalSource trackByLabel = this.sourceProvider.getTrackByLabel(str);
            if (trackByLabel != null) {
                InternalSource trackByLabel2 = this.sourceProvider.getTrackByLabel(str2);
                if (trackByLabel2 != null) {
                    eventEmitter.emit(new PlayerEvent.PlaylistTransition(trackByLabel, trackByLabel2));
                    return;
                }
                return;
            }
            return;
        }
    }
}
