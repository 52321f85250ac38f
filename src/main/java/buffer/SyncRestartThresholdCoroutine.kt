package buffer

import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.source3.secondsToMillis
import kotlinx.coroutines.flow.FlowCollector

internal object SyncRestartThresholdCoroutine {
    suspend operator fun invoke(service: BufferController)  {
        service
            .store
            .buffer
            .restart
            .flow()
            .collect(RestartThresholdCollector(service))
    }

    /**
     * Collects buffer restart threshold changes and sets load control restart threshold.
     * */
    private class RestartThresholdCollector(
        private val service: BufferController
    ) : FlowCollector<Double> {
        override suspend fun emit(startThreshold: Double) {
            // The value comes from store.buffer.restart despite the parameter name. It is
            // converted with secondsToMillis before it is stored in e.
            service.loadControl.e = startThreshold.secondsToMillis()
        }
    }
}
