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
internal class SyncTargetBufferCoroutine(
    private val target: BufferController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke(target) }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .playerState
            .forwardTargetBufferLevel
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
