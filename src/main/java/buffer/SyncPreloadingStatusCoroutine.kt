package buffer

import com.bitmovin.player.core.buffer.BufferController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched from Java as a coroutine block (CoroutineScope, Continuation) built with the service
 * and a null completion; the block runs [invoke] for that service.
 */
internal class SyncPreloadingStatusCoroutine(
    private val target: BufferController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke(target) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Suspends for as long as the preloading flow emits. Each value goes straight to loadControl.
     */
    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .playbackState
            .preloadingEnabled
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
            service.loadControl.loadingEnabled = preloadingEnabled
        }
    }
}
