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
internal class SyncStartThresholdCoroutine(
    private val target: BufferController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke(target) }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke(service: BufferController) {
        service
            .store
            .playerState
            .startupThreshold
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
            // Converted with secondsToMillis before it is stored in startThresholdMs.
            service.loadControl.startThresholdMs = startThreshold.secondsToMillis()
        }
    }
}
