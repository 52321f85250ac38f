package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Listens for changes in anything that might affect the preferred audio track selection
 */
internal class PreferredAudioProcessor(
    private val store: SourceStore2,
    private val trackSelector: PlayerTrackSelector,
    scopeProvider: ScopeProvider
) : Disposable {

    private val scope = scopeProvider.createChildScope(null)

    init {
        scope.launch {
            // combine emits as soon as both state flows have values, so selection is also
            // invalidated once at start, then on every preferred track or quality change.
            combine(
                store.sourceState.preferredAudioTrack.asStateFlow(),
                store.sourceState.preferredAudioQuality.asStateFlow()
            ) { _, _ ->
            }.collect {
                trackSelector.invalidateTrackSelection()
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
