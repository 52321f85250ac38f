/*
 * Emits subtitle-change events by switching between two source-state observers on each player
 * connection-state change: while connected it follows the remote selected track, and while
 * disconnected the local selected track. Both observers run as jobs in the processor's scope and
 * hand values to collectors bound to this processor. dispose cancels the scope and every job in
 * it.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import app.subtitle.tracking.SelectedTrackCollector
import app.subtitle.tracking.SelectedTrackUpdateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Specific processor to respond to subtitle track actions and emit events if the selected
 * subtitle track was changed.
 */
internal class SelectedSubtitleTrackProcessor(
    private val store: SourceStore2,
    private val eventEmitter: SourceEventEmitter2,
    @JvmField internal val trackSelector: PlayerTrackSelector,
    scopeProvider: ScopeProvider
) : Disposable {

    private val scope = scopeProvider.createScope(null)

    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null

    /**
     * Kept on the processor, so these values survive when a job is cancelled and its collector is
     * replaced.
     */
    @JvmField internal var selectedSubtitleTrack: SubtitleTrack? = null
    @JvmField internal var lastSubtitleTrack: SubtitleTrack? = null

    init {
        scope.launch {
            store.playerState.connectionState.asStateFlow().collect(ConnectionStateCollector())
        }
    }

    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(connectionState: ConnectionState) {
            // State flows skip equal values, so each branch runs once per real state change; any
            // other state leaves the running job untouched.
            when (connectionState) {
                ConnectionState.Connected -> {
                    // Cancelling the local observer first keeps it from emitting events for local
                    // selections while the remote track is followed.
                    disconnectedJob?.cancel()
                    connectedJob = scope.launch { observeTrackList() }
                }
                ConnectionState.Disconnected -> {
                    connectedJob?.cancel()
                    // Both jobs are cancelled so that only a fresh local observer runs after a
                    // disconnect.
                    disconnectedJob?.cancel()
                    disconnectedJob = scope.launch { observeSelectedTrack() }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    internal fun notifyTrackChanged(old: SubtitleTrack?, new: SubtitleTrack?) {
        // Equal tracks emit nothing: null to null or A to A is skipped, while A to null emits both
        // events.
        if (new != old) {
            eventEmitter.emit(SourceEvent.SubtitleTrackChanged(old, new))

            // The deprecated event carries the same old and new tracks and is emitted right after
            // the current one.
            @Suppress("DEPRECATION")
            eventEmitter.emit(SourceEvent.SubtitleChanged(old, new))
        }
    }

    internal suspend fun observeSelectedTrack() {
        store.sourceState.selectedSubtitleTrack.asStateFlow().collect(SelectedTrackCollector<SubtitleTrack?>(this))
    }

    internal suspend fun observeTrackList() {
        store.sourceState.remoteSelectedSubtitleTrack.asStateFlow().collect(SelectedTrackUpdateCollector<SubtitleTrack?>(this))
    }

    override fun dispose() {
        scope.cancel()
    }

    companion object {
        /**
         * Java-callable static wrappers; the suspending ones start the method without interception
         * and return its result or the suspension marker.
         */
        @JvmStatic
        fun notifyTrackChanged(processor: SelectedSubtitleTrackProcessor, old: SubtitleTrack?, new: SubtitleTrack?) =
            processor.notifyTrackChanged(old, new)

        @JvmStatic
        fun observeSelectedTrack(processor: SelectedSubtitleTrackProcessor, completion: Continuation<Unit>): Any? =
            suspend { processor.observeSelectedTrack() }.startCoroutineUninterceptedOrReturn(completion)

        @JvmStatic
        fun observeTrackList(processor: SelectedSubtitleTrackProcessor, completion: Continuation<Unit>): Any? =
            suspend { processor.observeTrackList() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
