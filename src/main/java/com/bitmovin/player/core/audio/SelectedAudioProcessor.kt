/*
 * Follows a source's selected audio and turns changes into source events. At construction it
 * collects the player's connection state. A disconnect starts a job that combines the playing
 * period with the per-period selected audio, and a connect starts a job that collects the remote
 * selected track. Both jobs pass values to collectors given this processor, and notifyAudioChanges
 * emits the track and quality events.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.state.ConnectionState
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.sourceactions.SourceStore
import audio.selection.LocalSelectedAudioLambda
import audio.selection.SelectedAudioCollector
import audio.selection.SelectedTrackCollector
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.mediasource.CombinedPeriodId
import com.bitmovin.player.core.mediasource.PeriodUid
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class SelectedAudioProcessor(
    scopeProvider: ScopeProvider,
    @JvmField internal val store: SourceStore,
    private val eventEmitter: SourceEventEmitter
) : Disposable {

    /**
     * Every job here is launched in this scope, so cancelling it in dispose stops them all
     * together.
     */
    private val scope = scopeProvider.createScope(null)
    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null
    /**
     * Starts as null and nothing in this class assigns it; as an internal JvmField, other code in
     * the module can read and write it directly.
     */
    @JvmField internal var lastSelectedAudio: AudioTrackEntry? = null

    init {
        scope.launch {
            store.playerState.connectionState.flow().collect { state ->
                when (state) {
                    ConnectionState.Disconnected -> {
                        // Both jobs are cancelled before the new local one starts, so repeated
                        // disconnect states never leave two local collectors running.
                        connectedJob?.cancel()
                        disconnectedJob?.cancel()
                        disconnectedJob = scope.launch {
                            combine(
                                store.sourceState.playingPeriodId.flow(),
                                store.sourceState.selectedAudio.flow(),
                                LocalSelectedAudioLambda(this@SelectedAudioProcessor, null) as suspend (PeriodUid?, Map<CombinedPeriodId, AudioTrackEntry>) -> AudioTrackEntry?,
                            ).collect(SelectedAudioCollector<AudioTrackEntry?>(this@SelectedAudioProcessor))
                        }
                    }
                    ConnectionState.Connected -> {
                        disconnectedJob?.cancel()
                        connectedJob = scope.launch {
                            collectRemoteSelectedAudio()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private suspend fun collectRemoteSelectedAudio() {
        store.sourceState.remoteSelectedAudioTrack.flow().collect(SelectedTrackCollector<AudioTrack?>(this))
    }

    override fun dispose() {
        scope.cancel()
    }

    internal fun notifyAudioChanges(
        old: AudioTrackEntry?,
        new: AudioTrackEntry?,
    ) {
        // Track and quality are compared separately: going from no entry to one with track A and
        // quality Q emits all three events, while a new track with an equal quality emits only the
        // two track events.
        if (old?.track != new?.track) {
            eventEmitter.emit(SourceEvent.AudioTrackChanged(old?.track, new?.track))
            eventEmitter.emit(SourceEvent.AudioChanged(old?.track, new?.track))
        }

        val oldQuality = old?.quality
        val newQuality = new?.quality

        if (oldQuality != newQuality) {
            eventEmitter.emit(SourceEvent.AudioQualityChanged(oldQuality, newQuality))
        }
    }

    companion object {
        @JvmStatic
        fun notifyAudioChanges(processor: SelectedAudioProcessor, old: AudioTrackEntry?, new: AudioTrackEntry?) =
            processor.notifyAudioChanges(old, new)

        /**
         * Runs the suspend function on the given continuation and returns the coroutine-suspended
         * marker if it suspends, otherwise its result.
         */
        @JvmStatic
        fun collectRemoteSelectedAudio(processor: SelectedAudioProcessor, completion: Continuation<Unit>): Any? =
            suspend { processor.collectRemoteSelectedAudio() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
