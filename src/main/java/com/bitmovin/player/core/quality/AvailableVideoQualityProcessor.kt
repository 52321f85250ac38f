package com.bitmovin.player.core.quality

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.mediasource.matchesUid
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.state.ConnectionStateKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Processes available video qualities of the playing period and emits events accordingly.
 */
internal class AvailableVideoQualityProcessor(
    scopeProvider: ScopeProvider,
    store: SourceStore2,
    eventEmitter: SourceEventEmitter2,
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createScope(null)
    private var hasPreviousFlag = false

    // Remember previous qualities to know what changed
    private var qualities: List<VideoQuality> = emptyList()

    init {
        scope.launch {
            // combine emits only after each of the three flows has emitted once, and again
            // whenever any of them changes.
            combine(
                store.sourceState.playingPeriodId.asFlow(),
                store.sourceState.availableVideoQualities.asFlow(),
                store.playerState.connectionState.asFlow().map { ConnectionStateKt.isConnectedOrConnecting(it) },
            ) { periodId, qualitiesByPeriod, isConnected ->
                // Qualities of the first period matching the playing one
                Pair(qualitiesByPeriod[qualitiesByPeriod.keys.firstOrNull { it.matchesUid(periodId) }], isConnected)
            }.collect { (newQualities, isConnected) ->
                val list = newQualities ?: emptyList()
                // This is read before it is overwritten below, so the diff compares against the
                // last reported list.
                val previousQualities = qualities

                // Qualities reported during the last connected update count as none
                val previousQualitiesClean = if (hasPreviousFlag) emptyList() else previousQualities

                // While connected or connecting no qualities are available
                val updatedCurrentQuality = if (isConnected) emptyList() else list

                qualities = updatedCurrentQuality
                // The state is stored before the early return, so an unchanged update still
                // records the connection state.
                hasPreviousFlag = isConnected

                // Don't emit when the available qualities haven't changed
                if (previousQualitiesClean == updatedCurrentQuality) {
                    return@collect
                }

                // Process removed qualities and emit the changes
                (previousQualitiesClean - updatedCurrentQuality).forEach {
                    // Removals are emitted before additions, and the overall change comes last.
                    // For previous [A, B] and new [B, C], this emits removed A, then added C, then
                    // changed([A, B], [B, C]).
                    eventEmitter.emit(SourceEvent.VideoQualityRemoved(it))
                }

                // Process added qualities and emit the changes
                (updatedCurrentQuality - previousQualitiesClean).forEach {
                    eventEmitter.emit(SourceEvent.VideoQualityAdded(it))
                }

                // Emit overall change event
                eventEmitter.emit(
                    SourceEvent.VideoQualitiesChanged(
                        previousQualitiesClean,
                        updatedCurrentQuality,
                    ),
                )
            }
        }
    }

    override fun dispose() {
        // Cancelling stops collection, so no events are emitted after dispose.
        scope.cancel()
    }
}
