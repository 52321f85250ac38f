/*
 * Routes playlist seek requests for one source to the playback control that is currently in
 * charge. A seek on an active live source is refused with an IncorrectApiUsage warning event.
 * Otherwise the store's connection state picks the target: the remote control when Connected, the
 * local control in every other state. Both controls receive the same InternalSource and time; the
 * registry, provider and store fields are only read here for the connection state.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceFactoryConfig;
import com.bitmovin.player.core.source.TrackRegistry;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.state.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSeeker implements Playlist {
    public final StateStore2 store;
    public final TrackRegistry sourceRegistry;
    public final TrackListProvider sourceProvider;
    public final GeneralEmitter eventEmitter;
    public final PlaybackControl localPlaybackService;
    public final PlaybackControl remotePlaybackService;

    public PlaylistSeeker(StateStore2 store,
                          TrackRegistry sourceRegistry,
                          TrackListProvider sourceProvider,
                          GeneralEmitter eventEmitter,
                          SourceFactoryConfig localSourceLoader,
                          PlaybackControl localPlaybackService,
                          PlaybackControl remotePlaybackService) {
        // Fails fast on null collaborators; remotePlaybackService is not checked, so it may be
        // null and is tested at seek time instead.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceRegistry, "sourceRegistry");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(localSourceLoader, "localSourceLoader");
        Intrinsics.checkNotNullParameter(localPlaybackService, "localPlaybackService");
        this.store = store;
        this.sourceRegistry = sourceRegistry;
        this.sourceProvider = sourceProvider;
        this.eventEmitter = eventEmitter;
        this.localPlaybackService = localPlaybackService;
        this.remotePlaybackService = remotePlaybackService;
    }

    @Override
    public final void seek(Source source, double time) {
        // Callers must pass an InternalSource; any other Source implementation causes a
        // ClassCastException here.
        InternalSource internalSource = (InternalSource) source;
        // The live check applies only to the active source, so seeking an inactive live source is
        // passed on to a playback control.
        if (source.isActive() && internalSource.isLive()) {
            InternalEventEmitter eventEmitter2 = eventEmitter;
            // Kotlin's receiver null check for the extension-style call; it throws if the emitter
            // is null.
            Intrinsics.checkNotNullParameter(eventEmitter2, "<this>");
            eventEmitter2.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "Seeking is only allowed in VoD sources."));
            return;
        }
        // When Connected and no remote control was injected, the seek is dropped silently rather
        // than falling back to local playback.
        if (store.getPlayerState().connectionState.getValue() == ConnectionState.Connected) {
            PlaybackControl playbackControl = remotePlaybackService;
            if (playbackControl != null) {
                playbackControl.seekWithinSource(internalSource, time);
                return;
            }
            return;
        }
        localPlaybackService.seekWithinSource(internalSource, time);
    }
}
