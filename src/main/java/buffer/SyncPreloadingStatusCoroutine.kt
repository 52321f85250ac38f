package buffer

import com.bitmovin.player.core.buffer.BufferController
import kotlinx.coroutines.flow.FlowCollector

internal object SyncPreloadingStatusCoroutine {
    /**
     * Suspends for as long as the preloading flow emits. Each value goes straight to loadControl.
     */
    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .state
            .preloading
            .flow()
            .collect(PreloadingStatusCollector(service))
    }

    /**
     * Collects preloading state changes and sets load control preloading enabled.
     * */
    internal class PreloadingStatusCollector(
        private val service: BufferController
    ) : FlowCollector<Boolean> {
        override suspend fun emit(preloadingEnabled: Boolean) {
            service.loadControl.preloadingEnabled = preloadingEnabled
        }
    }
}
