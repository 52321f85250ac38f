package com.bitmovin.player.core.audioquality

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.state.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.bitmovin.player.core.mediasource.CombinedPeriodIdKt
import com.bitmovin.player.core.quality.AudioQualityDefaults
import com.bitmovin.player.core.sourceactions.SourceAction

/**
 * Collects preferred audio quality updates into the playing period's selected audio while the connection state
 * is disconnected, and stops collecting once it is connected again.
 */
internal class AutoPreferredAudioQualityProcessor(
    private val sourceId: String,
    private val store: SourceStore2,
    scopeProvider: ScopeProvider,
) : Disposable {

    private val scope = scopeProvider.getScope(null)

    private var reconnectJob: Job? = null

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
                    // Does nothing before the first Disconnected, because no job exists until
                    // then.
                    processor.reconnectJob?.cancel()
                }
                ConnectionState.Disconnected -> {
                    // Runs in its own job so that Connected can cancel it without stopping the
                    // connection-state collection.
                    processor.reconnectJob = processor.scope.launch {
                        processor.observeConnectionState(processor)
                    }
                }
                else -> {
                    // Not interested in other states
                }
            }
        }
    }

    private suspend fun observeConnectionState(processor: AutoPreferredAudioQualityProcessor) {
        val trackInfo = processor.store.createTrackInfo()

        trackInfo.preferredAudioQuality
            .flow()
            .collect { audioQuality ->
                val periodId = trackInfo.selectedAudio.value.keys.firstOrNull {
                    val playing = trackInfo.playingPeriodId.value
                    playing != null && CombinedPeriodIdKt.matchesUid(it, playing)
                } ?: return@collect
                val audioTrackEntry = trackInfo.selectedAudio.value[periodId] ?: return@collect
                // An update is sent only when the preferred quality is the automatic one, or
                // equals the entry's quality while that was selected automatically. The last
                // argument tells which case applied.
                val isAuto = audioQuality == AudioQualityDefaults.DEFAULT_QUALITY
                val matchesSelected = audioQuality == audioTrackEntry.quality && audioTrackEntry.isQualityAutoSelected
                if (!isAuto && !matchesSelected) return@collect
                processor.store.dispatch(
                    SourceAction.UpdateSelectedAudio(
                        processor.sourceId,
                        periodId,
                        audioTrackEntry.track,
                        audioTrackEntry.quality,
                        isAuto,
                    ),
                )
            }
    }

    /**
     * Cancelling the scope ends both the connection-state collection and any running audio quality
     * job, since both were launched in it.
     */
    override fun dispose() {
        scope.cancel()
    }
}
