/*
 * Ties an audio quality collection to the source's connection state. A coroutine started at
 * construction collects the connection-state flow through ConnectionStateCollector, which starts
 * or cancels disconnectedJob. That job builds track info and feeds its preferredAudioQuality flow
 * into an AudioQualityCollector. All coroutines run in the one scope from the ScopeProvider, so
 * dispose stops the state collection and any running job together.
 */
package com.bitmovin.player.core.audioquality

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.state.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import player.audio.quality.AudioQualityCollector

/**
 * Collects audio quality updates into an [AudioQualityCollector] while the connection state
 * is disconnected, and stops collecting once it is connected again.
 */
internal class AutoPreferredAudioQualityProcessor(
    @JvmField internal val sourceId: String,
    @JvmField internal val store: SourceStore2,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope = scopeProvider.getScope(null)

    /**
     * Holds at most one running collection; it is null until the first Disconnected state arrives
     * and stays set, though cancelled, after Connected.
     */
    private var disconnectedJob: Job? = null

    init {
        scope.launch {
            val connectionStateFlow = store.playerState.connectionState.flow()
            connectionStateFlow.collect(ConnectionStateCollector(this@AutoPreferredAudioQualityProcessor))
        }
    }

    private class ConnectionStateCollector(
        private val processor: AutoPreferredAudioQualityProcessor,
    ) : FlowCollector<ConnectionState> {

        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    processor.disconnectedJob?.cancel()
                }
                ConnectionState.Disconnected -> {
                    // Cancelling first means a repeated Disconnected restarts the collection
                    // rather than running two collectors side by side.
                    processor.disconnectedJob?.cancel()
                    processor.disconnectedJob = processor.scope.launch {
                        processor.observePreferredAudioQuality(processor)
                    }
                }
                else -> {
                    // Not interested in other states
                }
            }
        }
    }

    private suspend fun observePreferredAudioQuality(processor: AutoPreferredAudioQualityProcessor) {
        // Track info is requested again each time the job is restarted.
        val trackInfo = processor.store.createTrackInfo()

        trackInfo.preferredAudioQuality
            .flow()
            .collect(AudioQualityCollector<AudioQuality>(processor))
    }

    override fun dispose() {
        scope.cancel()
    }

    companion object {
        /**
         * Starts the same observation on the caller's continuation without a dispatcher, returning
         * either its result or the suspension marker.
         */
        @JvmStatic
        fun continuouslyProcessLocalPreferredAudio(processor: AutoPreferredAudioQualityProcessor, completion: Continuation<Unit>): Any? =
            suspend { processor.observePreferredAudioQuality(processor) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
