package buffer

import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.source3.secondsToMillis
import kotlinx.coroutines.flow.FlowCollector

internal object SyncStartThresholdCoroutine {
    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .buffer
            .start
            .flow()
            .collect(StartThresholdCollector(service))
    }

    /**
     * Collects buffer start threshold changes and sets load control start threshold.
     * */
    private class StartThresholdCollector(
        private val service: BufferController
    ) : FlowCollector<Double> {
        override suspend fun emit(startThreshold: Double) {
            // Converted with secondsToMillis before it is stored in d.
            service.loadControl.d = startThreshold.secondsToMillis()
        }
    }
}
