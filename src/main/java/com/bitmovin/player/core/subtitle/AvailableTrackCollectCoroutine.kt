package com.bitmovin.player.core.subtitle

import com.bitmovin.player.core.mediasource.matchesUid
import kotlinx.coroutines.flow.combine

/**
 * Collects available subtitle tracks from the store and computes the available tracks.
 */
internal suspend fun collectAvailableTracks(processor: AvailableSubtitleTrackProcessor) {
    // combine waits until all four flows have emitted once, then recomputes on any change, so a
    // partial state is never seen.
    combine(
        processor.store.sourceState.playingPeriodId.asStateFlow(),
        processor.store.sourceState.sideLoadedSubtitleTracks.asStateFlow(),
        processor.store.sourceState.manifestSubtitleTracks.asStateFlow(),
        processor.store.sourceState.denylistedSubtitleTracks.asStateFlow(),
    ) { periodUid, sideLoaded, manifestTracks, denylisted ->
        // Side-loaded tracks first, then the playing period's manifest tracks; the denylist is
        // applied to the combined list.
        val periodTracks = manifestTracks[manifestTracks.keys.firstOrNull { it.matchesUid(periodUid) }].orEmpty()
        (sideLoaded + periodTracks) - denylisted
    }.collect { tracks ->
        processor.emitTrackChanges(tracks)
        processor.availableTracks = emptyList()
        processor.previousTracks = tracks
    }
}
