package com.bitmovin.player.core.buffer

import com.bitmovin.player.core.playback.isActive
import com.bitmovin.player.core.sourceactions.PlaybackActions
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter

/**
 * Dispatches [PlaybackActions.ClearActionsAction] whenever the playback state is active.
 */
internal class EnablePreloadingOnFirstPlay(
    private val service: BufferSettingsProcessingService,
) {

    /**
     * This never returns on its own and ends only when the calling coroutine is cancelled. Every
     * active state that is collected dispatches again, not only the first.
     */
    suspend operator fun invoke() {
        service.store.playbackStore.state.asStateFlow()
            .filter { it.isActive() }
            .cancellable()
            .collect {
                service.store.dispatch(PlaybackActions.ClearActionsAction)
            }
    }
}
