/*
 * Watches the active source ID and restarts subtitle syncing for the controller on every change
 * through ExternalSubtitleHandlerCollector. collectJob holds the sync job for the current ID and
 * is launched in this scope. dispose cancels the scope, which ends both the ID collection and the
 * running sync.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.sourceactions.StateStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Restarts the subtitle handling for the [SubtitleTrackController] whenever the observed store value changes.
 */
internal class SubtitleTrackControllerImpl(
    store: StateStore2,
    scopeProvider: ScopeProvider,
    subtitleTrackController: SubtitleTrackController
) : Disposable {

    internal val scope: CoroutineScope = scopeProvider.createScope(null)
    internal var selectedTrack: SubtitleTrack? = null
    internal var collectJob: Job? = null

    init {
        scope.launch {
            store.playbackState.activeSourceId.asStateFlow().collect(ExternalSubtitleHandlerCollector(this@SubtitleTrackControllerImpl, store, subtitleTrackController))
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
