package com.bitmovin.player.core.subtitle

/**
 * Executes the refresh of available subtitle tracks within the coroutine context of the processor.
 */
internal suspend fun refreshAvailableTracks(
    processor: AvailableSubtitleTrackProcessor,
) = processor.refreshTracks()
