/*
 * Recomputes the available subtitle tracks whenever the playing period, side-loaded tracks,
 * per-period manifest tracks or denylisted tracks change, and hands each merged list to a
 * collector bound to the processor.
 */
package com.bitmovin.player.core.subtitle

import app.subtitle.tracking.LocalTracksCollector
import app.subtitle.tracking.LocalTracksMergeLambda
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.mediasource.CombinedPeriodId
import com.bitmovin.player.core.mediasource.PeriodUid
import kotlinx.coroutines.flow.combine

/**
 * Collects available subtitle tracks from the store and computes the available tracks.
 */
internal suspend fun collectAvailableTracks(processor: AvailableSubtitleTrackProcessor) {
    // combine emits once all four flows hold a value, and state flows always do, so the first
    // merge runs at once.
    combine(
        processor.store.sourceState.playingPeriodId.asStateFlow(),
        processor.store.sourceState.sideLoadedSubtitleTracks.asStateFlow(),
        processor.store.sourceState.manifestSubtitleTracks.asStateFlow(),
        processor.store.sourceState.denylistedSubtitleTracks.asStateFlow(),
        LocalTracksMergeLambda(null) as suspend (PeriodUid?, List<SubtitleTrack>, Map<CombinedPeriodId, List<SubtitleTrack>>, Set<SubtitleTrack>) -> List<SubtitleTrack>,
    ).collect(LocalTracksCollector<List<SubtitleTrack>>(processor))
}
