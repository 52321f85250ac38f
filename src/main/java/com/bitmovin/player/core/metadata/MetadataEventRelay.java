/*
 * Turns media3 Metadata into public metadata events at two points: when a source parses it
 * (onMetadata with media time and item index), a SourceEvent.MetadataParsed goes to that source,
 * and when playback reaches it (single-argument onMetadata), a PlayerEvent.Metadata goes through
 * eventEmitter. The parse path records the media time, adjusted for the source's window, in
 * durationsByMetadata under a key with the presentation time cleared. The playback path looks up
 * that key so both events carry the same time, and uses the store's current time when nothing was
 * recorded. For the times to match, the parse path must see a given metadata before the playback
 * path does.
 */
package com.bitmovin.player.core.metadata;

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
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.VodWindowInformation;
import com.bitmovin.player.core.cast2.WindowInformation;
import com.bitmovin.player.core.cast2.WindowTimeKt;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.metadata2.MetadataConverter;
import com.bitmovin.player.core.metadata2.MetadataListener;
import com.bitmovin.player.core.playback2.MediaItemSourceIdKt;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.StateStore;
import com.bitmovin.player.core.sourceactions.StateStore2;

import gm.p_2;

import hm.j0_2;

import java.util.LinkedHashMap;
import java.util.List;

import sm.d0_2;

import ul.w_2;

/**
 * Relay metadata from an ExoPlayer back to the public API.
 */
public final class MetadataEventRelay implements MetadataListener, Player.Listener, Disposable {
    public MetadataEventRelay(
        ScopeProvider scopeProvider,
        StateStore2 store,
        TrackListProvider sourceProvider,
        GeneralEmitter eventEmitter,
        PlayerEngine exoPlayer
    )
    {
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        scope = scopeProvider.createScope(null);
        durationsByMetadata = new LinkedHashMap<>();
    }

    /**
     * Read for the playback state's current time and for each source's SourceState.
     */
    public final StateStore2 store;

    /**
     * Maps a source id to the InternalSource whose quality selector receives MetadataParsed.
     */
    public final TrackListProvider sourceProvider;

    /**
     * Receives the PlayerEvent.Metadata built by the single-argument onMetadata.
     */
    public final GeneralEmitter eventEmitter;

    /**
     * Supplies the current timeline used to turn a media item index into a window.
     */
    public final PlayerEngine exoPlayer;

    /**
     * Created once in the constructor; every RelayMetadataEvent is started with it, and dispose
     * hands it to d0_2.b.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Raw map from media3 Metadata with its presentation time cleared to a Double media time; get
     * results are cast back to Double.
     */
    public final LinkedHashMap durationsByMetadata;

    @Override
    public final void onMetadata(Metadata metadata) {
        PlayerEvent.Metadata event;
        kotlin.Pair<com.bitmovin.player.api.metadata.Metadata, String> pair;
        Double durationMs;

        // Empty metadata yields no event and is never looked up in the map.
        if (metadata.entries.length == 0) {
            return;
        }

        // A time recorded by onMetadata wins over the current playhead time.
        durationMs = (Double) durationsByMetadata.get(MetadataUtils.resetPresentationTime(metadata));
        // For example, entries stored with 42.0 by the parse path convert with 42.0 wherever the
        // playhead is, while entries never stored convert with currentTime.
        pair = MetadataConverter.toPublicMetadata(
            metadata,
            durationMs != null
                ? durationMs.doubleValue()
                : ((Number) store.getPlaybackState().currentTime.getValue()).doubleValue()
        );

        // The converter may return null, and then no event is emitted.
        if (pair != null) {
            event = new PlayerEvent.Metadata(
                (com.bitmovin.player.api.metadata.Metadata) pair.getFirst(),
                (String) pair.getSecond()
            );
        } else {
            event = null;
        }

        if (event != null) {
            PlayerEvent.Metadata relayedEvent = event;

            @am.e_2(
                c = "com.bitmovin.player.metadata.MetadataEventRelay$onMetadata$1$1",
                f = "MetadataEventRelay.kt",
                l = {},
                m = "invokeSuspend"
            )
            final class RelayMetadataEvent extends am.i_2 implements p_2<Object, Object, Object> {
                RelayMetadataEvent(yl.d_2<? super RelayMetadataEvent> completion) {
                    super(2, (yl.d_2) completion);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    zl.a_2 suspended = zl.a_2.COROUTINE_SUSPENDED;

                    ul.k_2.b($result);

                    MetadataEventRelay.this.eventEmitter.emit(relayedEvent);
                    return w_2.a;
                }

                @Override
                public final yl.d_2<w_2> create(Object value, yl.d_2<?> completion) {
                    return (yl.d_2<w_2>) (yl.d_2) new RelayMetadataEvent((yl.d_2) completion);
                }

                @Override
                public final Object invoke(Object value, Object completion) {
                    RelayMetadataEvent relay = (RelayMetadataEvent) (Object) create(value, yl.d_2.of((kotlin.coroutines.Continuation) completion));
                    w_2 unit = w_2.a;
                    relay.invokeSuspend(unit);
                    return unit;
                }
            }

            // Emission happens in RelayMetadataEvent's body, which is started here with scope
            // instead of being called inline.
            cd.e_2.q(scope, null, 0, new RelayMetadataEvent(null), 3);
        }
    }

    @Override
    public final void onMetadata(Metadata metadata, double mediaTime, Integer mediaItemIndex) {
        // Both non-empty entries and a known item index are required; a null index skips the
        // metadata silently.
        if (metadata.entries.length != 0 && mediaItemIndex != null) {
            // The index selects a window in the current timeline, and that window's media item
            // carries the source id used to find the track.
            Timeline.Window currentWindow = exoPlayer.getCurrentTimeline().getWindow(mediaItemIndex, new Timeline.Window());

            MediaItem mediaItem = currentWindow.mediaItem;
            InternalSource track = sourceProvider.getTrackById(MediaItemSourceIdKt.getSourceId(mediaItem));

            StateStore stateStore = store;
            String id = track.getId();
            WindowInformation windowInformation =
                ((SourceState) stateStore.getState(j0_2.a(SourceState.class), id)).windowInformation.getValue();

            SourceEvent.MetadataParsed metadataParsed = null;
            Double newMediaTime;
            // A null window information or a VOD window keeps the raw mediaTime; any other window
            // type converts it with elapsedTimeWithOffset and the track's config options.
            if (windowInformation == null) {
                newMediaTime = null;
            } else if (windowInformation instanceof VodWindowInformation) {
                newMediaTime = mediaTime;
            } else {
                newMediaTime = WindowTimeKt.elapsedTimeWithOffset(windowInformation, mediaTime, track.getConfig().options);
            }

            if (newMediaTime != null) {
                mediaTime = newMediaTime;
            }

            Double mediaTime2 = mediaTime;
            // The key has its presentation time cleared so the single-argument onMetadata finds it
            // even when presentationTimeUs differs; equal entries seen again overwrite the earlier
            // time.
            durationsByMetadata.put(MetadataUtils.resetPresentationTime(metadata), mediaTime2);

            kotlin.Pair<com.bitmovin.player.api.metadata.Metadata, String> pair = MetadataConverter.toPublicMetadata(metadata, mediaTime);
            if (pair != null) {
                metadataParsed = new SourceEvent.MetadataParsed(
                    (com.bitmovin.player.api.metadata.Metadata) pair.getFirst(),
                    (String) pair.getSecond()
                );
            }

            if (metadataParsed != null) {
                // The parsed event goes to the track's quality selector, not to eventEmitter.
                track.getQualitySelector().emit(metadataParsed);
            }
        }
    }

    /**
     * The remaining Player.Listener callbacks do nothing; only the two onMetadata overloads have
     * behavior.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    @Override
    public final void C0(long i) {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public final void i0(PlaybackException playbackException) {

    }

    @Override
    public final void R(int repeatMode) {

    }

    @Override
    public final void r0(int shuffleModeEnabled) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public final void onCues(CueGroup cueGroup) {

    }

    @Override
    public final void h0() {

    }

    @Override
    public final void onTracksChanged(Tracks tracks) {

    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public final void K0(boolean playbackState, int reason) {

    }

    @Override
    public final void M(int playbackState) {

    }

    @Override
    public final void m(List cues) {

    }

    @Override
    public final void V0(boolean isLoading) {

    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public final void T0(MediaMetadata mediaMetadata) {

    }

    @Override
    public final void u0(boolean isPlaying) {

    }

    @Override
    public final void e(boolean shuffleModeEnabled) {

    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public final void A0(boolean z, int reason) {

    }

    @Override
    public final void s0(MediaMetadata mediaMetadata) {

    }

    @Override
    public final void O(boolean isPlaying) {

    }

    @Override
    public final void E0(int reason) {

    }

    @Override
    public final void onDeviceVolumeChanged(int state, boolean pauseAtEndOfMediaItems) {

    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {

    }

    @Override
    public final void O0(PlaybackException error) {

    }

    @Override
    public final void J0(long i) {

    }

    @Override
    public final void X(boolean shuffleModeEnabled) {

    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    @Override
    public final void z0(Player.Events events) {

    }

    /**
     * Passes the shared scope that every RelayMetadataEvent was started with to d0_2.b.
     */
    @Override
    public final void dispose() {
        d0_2.b(scope);
    }
}
