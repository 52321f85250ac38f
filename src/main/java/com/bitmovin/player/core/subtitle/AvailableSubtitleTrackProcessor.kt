package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.sourceactions.SourceStore2
import app.subtitle.tracking.RemoteTracksCollector
import app.subtitle.tracking.RemoteTracksContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import ul.k_2
import yl.d_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Processes available subtitle tracks and emits change events (added/removed).
 */
internal class AvailableSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    internal val store: SourceStore2,
    private val eventEmitter: SourceEventEmitter2
) : Disposable {

    /**
     * Every job of this processor runs in this scope, so cancelling it in dispose stops the
     * connection collector and both track jobs.
     */
    internal val scope = scopeProvider.createScope(null)
    @JvmField internal var availableTracks: List<SubtitleTrack> = emptyList()
    @JvmField internal var previousTracks: List<SubtitleTrack> = availableTracks
    internal var connectedJob: Job? = null
    internal var disconnectedJob: Job? = null

    init {
        // The collector switches between the connected and disconnected track jobs on each
        // connection state change.
        scope.launch {
            store.playerState.connectionState.asStateFlow().collect(AvailableSubtitleConnectionCollector(this@AvailableSubtitleTrackProcessor))
        }
    }

    internal suspend fun observeStoreTracks(): Unit =
        suspendCoroutineUninterceptedOrReturn { observeStoreTracks(this, it) }

    /**
     * Forced tracks are filtered from both sides, so they never raise events. Removals are emitted
     * before additions, and the changed event comes last and only when something differs.
     */
    internal fun emitTrackChanges(storeTracks: List<SubtitleTrack>) {
        val oldTracks = (availableTracks + previousTracks).filter { !it.isForced }
        val newTracks = storeTracks.filter { !it.isForced }
        // List minus removes every occurrence found in the other list. For example, old [A, B] and
        // new [B, C] give removed [A] and added [C].
        val removedTracks = oldTracks - newTracks
        val addedTracks = newTracks - oldTracks
        for (track in removedTracks) {
            eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(track))
        }
        for (track in removedTracks) {
            eventEmitter.emit(SourceEvent.SubtitleRemoved(track))
        }
        for (track in addedTracks) {
            eventEmitter.emit(SourceEvent.SubtitleTrackAdded(track))
        }
        for (track in addedTracks) {
            eventEmitter.emit(SourceEvent.SubtitleAdded(track))
        }
        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.SubtitleTracksChanged(oldTracks, newTracks))
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun emitTrackChanges(processor: AvailableSubtitleTrackProcessor, storeTracks: List<SubtitleTrack>) =
            processor.emitTrackChanges(storeTracks)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun observeStoreTracks(processor: AvailableSubtitleTrackProcessor, completion: Continuation<*>): Any? {
            val continuation = if (completion is RemoteTracksContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.apply { label -= Int.MIN_VALUE }
            } else {
                RemoteTracksContinuation(processor, d_2.of(completion as Continuation<Any?>))
            }
            when (continuation.label) {
                0 -> {
                    k_2.b(continuation.result)
                    continuation.label = 1
                    val outcome = suspend {
                        processor.store.sourceState.remoteSubtitleTracks.asStateFlow().collect(RemoteTracksCollector<List<SubtitleTrack>>(processor))
                    }.startCoroutineUninterceptedOrReturn(continuation)
                    if (outcome === COROUTINE_SUSPENDED) return outcome
                }
                1 -> k_2.b(continuation.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
