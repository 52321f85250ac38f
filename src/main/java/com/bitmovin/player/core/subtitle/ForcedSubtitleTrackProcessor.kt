/*
 * Keeps the forced subtitle in step with the audio. It combines the selected subtitle and selected
 * audio flows, pairs each update through ForcedSubtitleCombiner and passes the pair to
 * ForcedSubtitleEmitter. A change to either value re-evaluates the pair, and dispose cancels the
 * scope, ending the collection.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.sourceactions.SourceStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ForcedSubtitleTrackProcessor(
    internal val sourceId: String,
    internal val store: SourceStore2,
    scopeProvider: ScopeProvider
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createScope(null)

    init {
        scope.launch {
            combine(
                store.sourceState.selectedSubtitleTrack.asStateFlow(),
                store.sourceState.selectedAudio.asStateFlow()
            ) { track, map ->
                ForcedSubtitleCombiner.combine(track, map, store)
            }.collect(ForcedSubtitleEmitter(this@ForcedSubtitleTrackProcessor))
        }
    }

    override fun dispose() {
        scope.cancel()
    }

}
