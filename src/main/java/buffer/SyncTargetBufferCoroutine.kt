package buffer

import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.source3.secondsToMillis
import kotlinx.coroutines.flow.FlowCollector

internal object SyncTargetBufferCoroutine  {
    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .buffer
            .targetBuffer
            .flow()
            .collect(TargetBufferCollector(service))
    }

    /**
     * Collects target buffer changes and applies them to the load control.
     * */
    private class TargetBufferCollector(
        private val service: BufferController
    ) : FlowCollector<Double> {
        override suspend fun emit(targetBuffer: Double) {
            service.loadControl.apply {
                // Min and max get the same value. onSourceUpdateEnded(false) runs only after both
                // are set.
                minBufferMs = targetBuffer.secondsToMillis()
                maxBufferMs = targetBuffer.secondsToMillis()
                onSourceUpdateEnded(false)
            }
        }
    }
}
