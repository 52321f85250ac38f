package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.sourceactions.StateStore2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ExternalSubtitleHandlerCollector(
    private val processor: SubtitleTrackControllerImpl,
    private val store: StateStore2,
    private val controller: SubtitleTrackController
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // The previous handler is cancelled before the next starts, so only the handler for the
        // latest source ID runs. A null ID starts an empty handler.
        processor.collectJob?.cancel()
        processor.collectJob = processor.scope.launch {
            // Without an active source there are no tracks to link.
            if (value != null) syncExternalTracks(store, value, processor, controller)
        }
    }
}
