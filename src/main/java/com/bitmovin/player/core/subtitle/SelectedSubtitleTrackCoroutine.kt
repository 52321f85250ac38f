/*
 * Runs the processor's observeSelectedTrack as a single suspending call.
 */
package com.bitmovin.player.core.subtitle

internal class SelectedSubtitleTrackCoroutine(
    private val processor: SelectedSubtitleTrackProcessor
) {
    suspend fun run() {
        processor.observeSelectedTrack()
    }
}
