package com.bitmovin.player.core.subtitle

import kotlinx.coroutines.flow.combine

/**
 * Collects available subtitle tracks from the store and computes the available tracks.
 */
internal suspend fun collectAvailableTracks(processor: AvailableSubtitleTrackProcessor) {
    // combine waits until all four flows have emitted once, then recomputes on any change, so a
    // partial state is never seen.
    combine(
        processor.store.trackState().periodIds.asStateFlow(),
        processor.store.trackState().tracks.asStateFlow(),
        processor.store.trackState().tracksByPeriod.asStateFlow(),
        processor.store.trackState().trackSet.asStateFlow(),
        AvailableTracksTransform(),
    ).collect(AvailableTracksCollector(processor))
}
