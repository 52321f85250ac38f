/*
 * Keeps the store's playback time current by polling one of two time trackers every 25 ms. The
 * store's connection state picks the tracker. A collector started at construction switches the
 * polling jobs when the state becomes Disconnected (local tracker) or Connected (alternative
 * tracker). Other states leave any running job alone. refresh pushes a single reading on demand
 * using the same choice, and dispose cancels the scope, which stops the collector and every
 * poller.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.ConnectionState
import com.bitmovin.player.core.sourceactions.PlaybackActions
import com.bitmovin.player.core.sourceactions.StateStore2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultPlaybackTimeTranslator(
    scopeProvider: ScopeProvider,
    private val store: StateStore2,
    private val localPlaybackTimeProvider: PlaybackTimeTracker,
    private val alternativePlaybackTimeProvider: PlaybackTimeTracker?
) : TimelineRefresher {
    private val scope = scopeProvider.createScope(null)

    /**
     * Handles to the running pollers, kept so that a connection change can cancel the one that no
     * longer applies.
     */
    private var localTimeJob: Job? = null
    private var alternativeTimeJob: Job? = null

    init {
        scope.launch {
            store.playerState.connectionState.asFlow().collect { state ->
                when (state) {
                    ConnectionState.Disconnected -> {
                        alternativeTimeJob?.cancel()
                        localTimeJob?.cancel()
                        localTimeJob = scope.launch {
                            pollLocalTime()
                        }
                    }
                    ConnectionState.Connected -> {
                        localTimeJob?.cancel()
                        // The alternative tracker must be non-null whenever the state reaches
                        // Connected, because the poller dereferences it with !!.
                        alternativeTimeJob = scope.launch {
                            pollAlternativeTime()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun refresh() {
        when (store.playerState.connectionState.value) {
            ConnectionState.Disconnected -> {
                val localTime = localPlaybackTimeProvider.currentTime
                store.dispatch(PlaybackActions.SetPlaybackTimeAction(localTime))
            }
            ConnectionState.Connected -> {
                // Dispatches one reading at once instead of waiting for the next poll tick. Any
                // other connection state dispatches nothing.
                val castTime = alternativePlaybackTimeProvider!!.currentTime
                store.dispatch(PlaybackActions.SetPlaybackTimeAction(castTime))
            }
            else -> Unit
        }
    }

    // Publishes the local time every 25 ms until the job is cancelled
    private suspend fun pollLocalTime() {
        // Keeps looping while the job is active, or when no Job is in the context. Cancellation
        // also interrupts delay, so the loop ends promptly.
        while (coroutineContext[Job]?.isActive != false) {
            store.dispatch(PlaybackActions.SetPlaybackTimeAction(localPlaybackTimeProvider.currentTime))
            delay(25L)
        }
    }

    // Publishes the alternative time every 25 ms until the job is cancelled
    private suspend fun pollAlternativeTime() {
        while (coroutineContext[Job]?.isActive != false) {
            store.dispatch(PlaybackActions.SetPlaybackTimeAction(alternativePlaybackTimeProvider!!.currentTime))
            delay(25L)
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
