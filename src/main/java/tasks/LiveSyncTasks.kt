package tasks

import com.bitmovin.player.core.cast2.LiveTimeShiftController
import com.bitmovin.player.core.playback.PlaybackStateKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The live sync loop the controller launches on play: once a second, while no user time shift is
 * recorded, the latency is brought back to the low latency config's target by the catch-up or
 * fall-back rules, and the sync time is recorded. Within both thresholds the speed goes back to 1.
 */
internal class LiveSyncTask(
    private val controller: LiveTimeShiftController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the loop in the caller's continuation with no dispatcher hop. Once the loop first
     * delays, the call returns COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val lowLatencyConfig = controller.lowLatencyConfig
            // Skipped when there is no low latency config, or when a user time shift is recorded.
            // -1.0 marks that none is recorded.
            if (lowLatencyConfig != null && controller.timeShiftOffset == -1.0) {
                // The time shift is the negative latency, so this is how far playback lags behind
                // the target: positive when too far from the live edge.
                val offset = -controller.timeShift - lowLatencyConfig.targetLatency
                // For example, time shift -5 with target 3 gives offset 2, so the catch-up config
                // applies. Zero or below uses fall-back.
                val syncConfig = if (offset > 0) lowLatencyConfig.catchupConfig else lowLatencyConfig.fallbackConfig
                // Only a false result resets the speed to 1. With no config for this direction,
                // the speed is left as it is.
                if (syncConfig != null && !controller.synchronizeLiveEdge(offset, syncConfig, lowLatencyConfig)) {
                    controller.playbackService.setPlaybackSpeed(1.0f)
                }
                // Recorded on every pass that has a config, even when nothing was adjusted.
                controller.lastSyncTime = controller.timeProvider.elapsedRealtime()
            }
            // The delay is cancellable, so cancelling the scope ends the loop here as well as at
            // the while check.
            delay(SYNC_INTERVAL_MS)
        }
    }

    private companion object {
        const val SYNC_INTERVAL_MS = 1000L
    }
}

/**
 * Launched while live playback is paused, stalled or shifted: every retry delay it checks whether
 * the position fell out of the DVR window (which reports DvrWindowExceeded and ends the check), and
 * once playback is active again the sync loop starts anew.
 */
internal class LiveSyncRestartTask(
    private val controller: LiveTimeShiftController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Converts seconds to milliseconds, at least 1. A retry delay of 0.5 waits 500 ms, and
            // 0 or less waits 1 ms.
            delay((controller.configService.retryDelay * 1000).toLong().coerceAtLeast(1L))
            if (LiveTimeShiftController.checkDvrWindowExceeded(controller)) {
                return
            }
            if (PlaybackStateKt.isActive(controller.store.playbackState.playback.value)) {
                // The old loop is cancelled first, so only the newly launched one keeps syncing.
                controller.liveSyncJob?.cancel(null)
                controller.liveSyncJob = builders.TaskBuilders.launch(controller.scope, null, 0, LiveSyncTask(controller, null), 3) as coroutines.TaskSupport
                return
            }
        }
    }
}
