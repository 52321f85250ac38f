package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.sourceactions.SourceState
import com.bitmovin.player.core.sourceactions.StateStore2
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.map

/**
 * Collects the subtitle tracks of the given source and updates the handler's current track.
 *
 * Each emitted track whose controller is a [DelegatingSubtitleTrackController] is linked to the
 * given [controller].
 */
internal suspend fun syncExternalTracks(
    store: StateStore2,
    sourceId: String,
    handler: SubtitleTrackControllerImpl,
    controller: SubtitleTrackController
) {
    // The source with this id must already be in the store; collection runs until the calling
    // coroutine is cancelled.
    store
        .getState(SourceState::class, sourceId)
        .selectedSubtitleTrack
        .asStateFlow()
        .collect(ExternalTrackCollector(handler, controller))
}
