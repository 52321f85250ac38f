/*
 * Dispatches a clear-actions action for every active playback state the flow yields, for as long
 * as its coroutine runs. The two-argument invoke lets the class serve as a coroutine block: it
 * starts the suspend invoke() without interception and returns either its result or the suspended
 * marker.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.core.playback.PlaybackStateKt
import com.bitmovin.player.core.sourceactions.PlaybackActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Dispatches [PlaybackActions.ClearActionsAction] whenever the playback state is active.
 * BufferController launches it as a coroutine block built with itself and a null completion.
 */
internal class EnablePreloadingOnFirstPlay(
    private val service: BufferController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        service.store.playbackState.playback.asStateFlow()
            .filter { PlaybackStateKt.isActive(it) }
            .cancellable()
            .collect {
                service.store.dispatch(PlaybackActions.ClearActionsAction.INSTANCE)
            }
    }
}
