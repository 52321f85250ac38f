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
        // latest source ID runs. A null ID still starts a handler.
        processor.collectJob?.cancel()
        processor.collectJob = processor.scope.launch {
            ExternalSubtitleHandlerCoroutine(store, value, processor, controller).run()
        }
    }
}
