/*
 * Turns changes in the source's window information into DurationChanged events. A collector
 * started at construction passes every window value to updateLastKnownDuration. That method
 * compares the value with the stored duration and live flag, then updates them. Disposing cancels
 * the scope and ends the collection.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.source3.millisToSeconds
import com.bitmovin.player.core.sourceactions.SourceStore2
import time.DurationState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DurationProcessor(
    scopeProvider: ScopeProvider,
    private val sourceStore: SourceStore2,
    private val eventEmitter: SourceEventEmitter2
) : Disposable {
    private val scope = scopeProvider.createScope(null)

    // -1.0 marks an unknown duration
    private var lastKnownDuration = DurationState(-1.0, false)

    init {
        scope.launch {
            sourceStore.sourceState().windowInformation.asFlow().collect(this@DurationProcessor::updateLastKnownDuration)
        }
    }

    private fun updateLastKnownDuration(windowInformation: WindowInformation?) {
        // A null window maps to the unknown marker -1.0, and only a LiveWindowInformation counts
        // as live.
        val newDuration = windowInformation?.let { millisToSeconds(it.duration) } ?: -1.0
        val newIsLive = windowInformation is LiveWindowInformation
        val oldDuration = lastKnownDuration

        if (oldDuration.duration != newDuration) {
            lastKnownDuration = DurationState(newDuration, newIsLive)
            // No event is emitted when the old duration was unknown or the new window is live, but
            // the stored state still changes. For example, an old live 30.0 followed by a non-live
            // 600.0 emits (Infinity, 600.0), and a non-live 10.0 followed by 12.0 emits (10.0,
            // 12.0).
            if (oldDuration.duration != -1.0 && !newIsLive) {
                val sourceDuration = if (oldDuration.isLive) {
                    Double.POSITIVE_INFINITY
                } else {
                    oldDuration.duration
                }
                eventEmitter.emit(SourceEvent.DurationChanged(sourceDuration, newDuration))
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
