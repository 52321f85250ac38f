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
internal class SyncRestartThresholdCoroutine(
    private val target: BufferController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke(target) }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke(service: BufferController)  {
        service
            .store
            .playerState
            .restartThreshold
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
            // converted with secondsToMillis before it is stored in restartThresholdMs.
            service.loadControl.restartThresholdMs = startThreshold.secondsToMillis()
        }
    }
}
