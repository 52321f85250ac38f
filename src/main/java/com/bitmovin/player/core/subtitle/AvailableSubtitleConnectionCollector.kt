/*
 * Swaps which of the processor's two jobs runs as the connection state changes. On Connected it
 * cancels the disconnected job and launches refreshAvailableTracks, on Disconnected it launches
 * collectAvailableTracks, and any other state leaves both jobs alone.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.core.state.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AvailableSubtitleConnectionCollector(
    private val processor: AvailableSubtitleTrackProcessor
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        when (value) {
            ConnectionState.Connected -> {
                processor.disconnectedJob?.cancel()
                processor.connectedJob = processor.scope.launch {
                    refreshAvailableTracks(processor)
                }
            }

            ConnectionState.Disconnected -> {
                processor.connectedJob?.cancel()
                // Cancelling disconnectedJob before relaunching means a repeated Disconnected
                // leaves only one collector running.
                processor.disconnectedJob?.cancel()
                processor.disconnectedJob = processor.scope.launch {
                    collectAvailableTracks(processor)
                }
            }

            else -> {}
        }
    }
}
