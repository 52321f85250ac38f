package buffer

import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.source3.secondsToMillis
import kotlinx.coroutines.flow.FlowCollector

internal object SyncBackBufferCoroutine {
    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .buffer
            .backBuffer
            .flow()
            .collect(BackBufferCollector(service))
    }

    /**
     * Collects back buffer target changes and sets load control back buffer.
     * */
    private class BackBufferCollector(
        private val service: BufferController
    ) : FlowCollector<Double> {
        override suspend fun emit(backBuffer: Double) {
            // Converted with secondsToMillis before it is stored in h.
            service.loadControl.h = backBuffer.secondsToMillis()
        }
    }
}
