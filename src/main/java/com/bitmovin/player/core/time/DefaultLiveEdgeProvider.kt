/*
 * Tracks the live edge of the active source. A coroutine started at construction follows source
 * changes and, for each source, collects only LiveWindowInformation updates of its window. For
 * finite windows it stores an anchor made of a capture timestamp and the suggested live edge. The
 * getters read the active source's current window from the store and move the anchor forward by
 * the time elapsed since capture. liveEdgeAnchor is shared between the collecting coroutine and
 * the getters. It is reset on every source change, and dispose ends all collection.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.LiveWindowInformation
import com.bitmovin.player.core.cast2.WindowTimeKt.getWindowOffset
import com.bitmovin.player.core.playback2.PlayerEngine
import com.bitmovin.player.core.sourceactions.SourceState
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.core.sourceactions.collectPlaybackValues
import com.bitmovin.player.core.source3.Clock2
import com.bitmovin.player.core.source3.millisToSeconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import vm.o_2

internal class DefaultLiveEdgeProvider(
    private val store: StateStore2,
    private val exoPlayer: PlayerEngine,
    private val timeProvider: Clock2,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
) : LiveTimeShift {
    /**
     * Every collection job is launched in this scope, so cancelling it in dispose stops them all.
     */
    private val scope = scopeProvider.createScope(null)
    @JvmField
    internal var liveEdgeAnchor: LiveEdgeCapture? = null

    init {
        // Keeps the job for the current source so that a source switch cancels the old collection
        // before starting the new one. Without this, a stale window could overwrite the anchor for
        // the new source.
        var sourceScopeJob: Job? = null

        scope.launch {
            store.playbackState.collectPlaybackValues(
                action = { sourceId ->
                    sourceScopeJob?.cancel()
                    liveEdgeAnchor = null // reset live edge anchor on source change

                    sourceScopeJob = scope.launch {
                        val playbackState = store.getState(SourceState::class, sourceId).windowInformation.asFlow()
                        o_2(LiveEdgeFlow(playbackState)).collect(WindowInfoCollector())
                    }
                },
            )
        }
    }

    /**
     * Without an anchor, the window's suggested live edge is returned unchanged. Example: a
     * default of 10000 captured at 50000, a reference of 53000 and a window offset of 2000 give
     * 10000 + 3000 - 2000 = 11000.
     */
    private fun getLiveEdgeTimeOf(windowInformation: LiveWindowInformation): Long {
        val anchor = liveEdgeAnchor ?: return windowInformation.suggestedLiveEdgeInWindow

        // Elapsed realtime shifted by the window's epoch offset, or the current time without an offset
        val referenceAge = windowInformation.elapsedRealTimeEpochOffset?.let { it + timeProvider.elapsedRealtime() }
            ?: timeProvider.currentTime

        // Calculate how much wall-clock time has passed since capture
        val timeSinceCapture = referenceAge - anchor.captureTimestamp

        // captured position advanced by the time since capture, minus the window offset
        return anchor.defaultPositionInSession + (timeSinceCapture) - getWindowOffset(windowInformation)
    }

    /**
     * Returns null when the active source's window is not a LiveWindowInformation.
     */
    private fun getCurrentLiveEdge(): LiveWindowInformation? =
        store.playbackState.activeSourceId.value.let {
            store.getState(SourceState::class, it).windowInformation.value as? LiveWindowInformation
        }

    /**
     * Example: a position of 8000 and a live edge of 11000 give millisToSeconds(-3000). The result
     * is 0.0 when there is no live window.
     */
    override fun getTargetLatency(): Double {
        return (getCurrentLiveEdge() ?: return 0.0).run {
            millisToSeconds(exoPlayer.getCurrentPosition() - getLiveEdgeTimeOf(this))
        }
    }

    override fun getLiveEdgePosition(): Double {
        return (getCurrentLiveEdge()?.let(::getLiveEdgeTimeOf))?.let { millisToSeconds(it) } ?: 0.0
    }

    /**
     * Example: a suggested live edge of 30000 gives millisToSeconds(-30000). That value is
     * returned only when time shift is enabled and it is not above liveConfig.minTimeShift, and
     * otherwise the result is 0.0.
     */
    override fun getMaxTimeShift(): Double {
        val window = getCurrentLiveEdge() ?: return 0.0

        return playerConfig.takeIf { it.playbackConfig.isTimeShiftEnabled }
            ?.run { millisToSeconds(-window.suggestedLiveEdgeInWindow) }
            ?.takeIf { it <= playerConfig.liveConfig.minTimeShift } ?: 0.0
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * A null value clears the anchor, an infinite window keeps the existing anchor, and a finite
     * window replaces it with a new capture.
     */
    private inner class WindowInfoCollector : FlowCollector<LiveWindowInformation?> {
        override suspend fun emit(value: LiveWindowInformation?) {
            if (value == null) {
                liveEdgeAnchor = null
            } else if (!value.isInfinite) {
                liveEdgeAnchor = LiveEdgeCapture(
                    captureTimestamp = timeProvider.calculateTimestampFromWindowInfo(value),
                    defaultPositionInSession = value.suggestedLiveEdgeInWindow,
                )
            }
        }
    }

    /**
     * Passes on only the upstream values that are LiveWindowInformation and drops null and every
     * other type.
     */
    private class LiveEdgeFlow(
        private val upstream: Flow<Any?>,
    ) : Flow<LiveWindowInformation> {
        override suspend fun collect(collector: FlowCollector<LiveWindowInformation>) {
            upstream.collect(LiveEdgeFilter(collector))
        }

        private class LiveEdgeFilter(
            private val collector: FlowCollector<LiveWindowInformation>,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                when (value) {
                    is LiveWindowInformation -> collector.emit(value)
                }
            }
        }
    }
}
