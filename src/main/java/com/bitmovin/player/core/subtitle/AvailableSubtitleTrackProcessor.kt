/*
 * Tracks the non-forced subtitle tracks of a source and emits added, removed and changed events
 * when the store's remote subtitle tracks differ from the known ones. The connection collector
 * started in init decides which job runs. observeStoreTracks passes store updates to
 * emitTrackChanges through a RemoteTracksCollector. The track lists and both jobs are shared with
 * AvailableSubtitleConnectionCollector, and all coroutines live in one scope that dispose cancels.
 */
package com.bitmovin.player.core.subtitle

import app.subtitle.tracking.RemoteTracksCollector
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.sourceactions.SourceStore2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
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
     * This scope owns every coroutine here, including the jobs the connection collector launches,
     * so cancelling it stops all of them.
     */
    internal val scope = scopeProvider.createScope(null)
    @JvmField internal var availableTracks: List<SubtitleTrack> = emptyList()
    @JvmField internal var previousTracks: List<SubtitleTrack> = availableTracks
    internal var connectedJob: Job? = null
    internal var disconnectedJob: Job? = null

    init {
        scope.launch {
            store.playerState.connectionState.asStateFlow().collect(AvailableSubtitleConnectionCollector(this@AvailableSubtitleTrackProcessor))
        }
    }

    internal suspend fun observeStoreTracks() {
        store.sourceState.remoteSubtitleTracks.asStateFlow().collect(RemoteTracksCollector<List<SubtitleTrack>>(this))
    }

    internal fun emitTrackChanges(storeTracks: List<SubtitleTrack>) {
        // A track counts as known if it is in either list, and forced tracks are dropped from both
        // sides so they never produce events. Example: available [A], previous [B] and store [B,
        // C] give removed [A] and added [C].
        val oldTracks = (availableTracks + previousTracks).filter { !it.isForced }
        val newTracks = storeTracks.filter { !it.isForced }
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
        // SubtitleTracksChanged is emitted once, after all per-track events, and only when
        // something was added or removed.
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

        /**
         * Runs observeStoreTracks for the given continuation and returns either its result or the
         * suspension marker if it suspends.
         */
        @JvmStatic
        fun observeStoreTracks(processor: AvailableSubtitleTrackProcessor, completion: Continuation<Unit>): Any? =
            suspend { processor.observeStoreTracks() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
