/*
 * Tracks which audio tracks and qualities a source offers and turns changes in them into source
 * events. A collector on the connection state switches between two jobs: the remote track
 * collection while connected and the local quality collection while disconnected. It cancels the
 * other job first, so only one of them writes the shared fields. emitChanges compares a new
 * track-to-qualities map and an active track against those fields and emits removed, added and
 * changed events. It reads the fields but never writes them.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.state.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AvailableAudioProcessor(
    scopeProvider: ScopeProvider,
    internal val store: SourceStore2,
    private val eventEmitter: SourceEventEmitter2,
) : Disposable {

    /**
     * Child scope that owns the connection collector and both collection jobs, so cancelling it in
     * dispose stops all of them.
     */
    private val scope = scopeProvider.createChildScope(null)

    /**
     * These fields are the baseline that emitChanges compares against: tracks lists tracks known
     * without qualities, trackQualities maps tracks to their qualities, and qualities holds the
     * qualities of the active track.
     */
    @JvmField internal var tracks = listOf<AudioTrack>()
    @JvmField internal var qualities = listOf<AudioQuality>()
    @JvmField internal var trackQualities = emptyMap<AudioTrack, List<AudioQuality>>()

    init {
        scope.launch {
            store.playerState
                .connectionState
                .asStateFlow()
                .collect(ConnectionStateCollector())
        }
    }

    private var disconnectedJob: Job? = null
    private var connectedJob: Job? = null

    inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    // Stops the local-state collection so only the remote collection updates the
                    // processor's fields.
                    disconnectedJob?.cancel()
                    // Remote playback only reports tracks, without their qualities
                    connectedJob = scope.launch {
                        collectAvailableTracks()
                    }
                }
                ConnectionState.Disconnected -> {
                    // Stops the remote-state collection so only the local collection updates the
                    // processor's fields.
                    connectedJob?.cancel()
                    // Cancelling the previous local job here means a repeated Disconnected
                    // emission never leaves two local collections running.
                    disconnectedJob?.cancel()
                    disconnectedJob = scope.launch {
                        collectAvailableQualities()
                    }
                }
                else -> {}
            }
        }
    }

    private fun emitChanges(
        trackQualities: Map<AudioTrack, List<AudioQuality>>,
        activeAudioTrack: AudioTrack?,
    ) {
        // Subtracting a key set from a map keeps only the entries whose keys are absent. For
        // example, old keys {A, B} and new keys {B, C} give removed {A} and added {C}.
        val removedTracks = mergeTrackQualities() - trackQualities.keys
        val addedTracks = trackQualities - mergeTrackQualities().keys

        // The time is read once, so every AudioRemoved and AudioAdded event from this call carries
        // the same timestamp.
        val time = store.playbackState.currentTime.value
        removedTracks.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(it.key))

            eventEmitter.emit(
                SourceEvent.AudioRemoved(
                    it.key, time,
                )
            )
        }
        addedTracks.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(it.key))

            eventEmitter.emit(
                SourceEvent.AudioAdded(
                    it.key, time,
                )
            )
        }

        // Emitted at most once per call, pairing the old key list with the new one.
        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioTracksChanged(
                    mergeTrackQualities().keys.toList(),
                    trackQualities.keys.toList()
                )
            )
        }

        // With no active track, or an active track missing from the new map, this list is empty,
        // so every current quality is reported removed. For example, qualities [q1, q2] and new
        // [q2, q3] give removed [q1] and added [q3].
        val trackQualitiesForSelectedTrack = if (activeAudioTrack != null) trackQualities[activeAudioTrack].orEmpty() else emptyList()
        val removedQualities = (qualities - trackQualitiesForSelectedTrack)
        val addedQualities = (trackQualitiesForSelectedTrack - qualities)

        removedQualities.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityRemoved(it))
        }

        addedQualities.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityAdded(it))
        }

        if (removedQualities.isNotEmpty() || addedQualities.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioQualitiesChanged(
                    qualities,
                    trackQualitiesForSelectedTrack
                )
            )
        }
    }

    private fun mergeTrackQualities(): Map<AudioTrack, List<AudioQuality>> {
        // Each entry in tracks is added with an empty list and overwrites the same key from
        // trackQualities. For example, {A: [q1]} with tracks [A, B] gives {A: [], B: []}.
        // emitChanges only uses the keys, so the lost qualities do not change the result.
        val tracksWithEmptyQualities = tracks.associateWith { listOf<AudioQuality>() }
        return LinkedHashMap<AudioTrack, List<AudioQuality>>(trackQualities).apply {
            putAll(tracksWithEmptyQualities)
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun emitChanges(processor: AvailableAudioProcessor, trackQualities: Map<AudioTrack, List<AudioQuality>>, activeAudioTrack: AudioTrack?) =
            processor.emitChanges(trackQualities, activeAudioTrack)
    }
}
