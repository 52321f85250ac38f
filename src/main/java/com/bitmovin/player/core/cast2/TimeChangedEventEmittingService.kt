/*
 * Emits TimeChanged events from the store's current-time flow, throttled to a minimum step. Each
 * new time is checked only while the playback command equals PlayerCommand.Reset.INSTANCE. An
 * event fires when the time is at least minimumTimeChange away from the last reported time, in
 * either direction.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.playback.PlayerCommand
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.core.source3.millisToSeconds
import kotlin.math.abs
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TimeChangedEventEmittingService(
    scopeProvider: ScopeProvider,
    private val store: StateStore2,
    playerConfig: PlayerConfig,
    private val eventEmitter: GeneralEmitter
) : Disposable {
    private val scope = scopeProvider.createScope(null)

    /**
     * The step is the configured timeChangedInterval, raised to 25 ms converted to seconds when it
     * is smaller.
     */
    private val minimumTimeChange = maxOf(
        playerConfig.timeConfig.timeChangedInterval,
        millisToSeconds(25L)
    )

    /**
     * Starts at 0.0, so the first event needs a time at least one step away from zero. For
     * example, with a step of 0.25, the times 0.1 then 0.3 emit only for 0.3.
     */
    private var lastReportedTime: Double = 0.0

    init {
        scope.launch {
            store.playbackState().currentTime.asFlow().collect { currentTime ->
                if (store.playbackState().command.value == PlayerCommand.Reset.INSTANCE) {
                    // Emit only once the time has moved by at least the minimum interval
                    if (abs(currentTime - lastReportedTime) >= minimumTimeChange) {
                        lastReportedTime = currentTime
                        eventEmitter.emit(PlayerEvent.TimeChanged(currentTime))
                    }
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
