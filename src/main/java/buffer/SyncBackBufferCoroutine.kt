package buffer

import com.bitmovin.player.core.buffer.BufferController
import com.bitmovin.player.core.source3.secondsToMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched from Java as a coroutine block (CoroutineScope, Continuation) built with the service
 * and a null completion; the block runs [invoke] for that service.
 */
internal class SyncBackBufferCoroutine(
    private val target: BufferController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke(target) }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .playerState
            .backwardTargetBufferLevel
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
            // Converted with secondsToMillis before it is stored in backBufferMs.
            service.loadControl.backBufferMs = backBuffer.secondsToMillis()
        }
    }
}
