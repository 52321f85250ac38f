package com.bitmovin.player.core.subtitle

/**
 * Executes the refresh of available subtitle tracks within the coroutine context of the processor:
 * while connected, the receiver's tracks are the available ones.
 */
internal suspend fun refreshAvailableTracks(
    processor: AvailableSubtitleTrackProcessor,
) = processor.observeStoreTracks()
