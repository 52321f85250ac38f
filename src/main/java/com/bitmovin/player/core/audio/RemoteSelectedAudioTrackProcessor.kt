package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.sourceactions.SourceAction
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.event.PrivateCastEvent
import audio.selection.RemoteSelectedSourceCollector
import audio.selection.RemoteSelectedTrackContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import sm.i1_2
import ul.k_2
import yl.d_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Mirrors the cast receiver's active audio track into the store for the active source.
 */
internal class RemoteSelectedAudioTrackProcessor(
    scopeProvider: ScopeProvider,
    @JvmField internal val store: StateStore2,
    private val castMessagingService: CastMessagingService
) : Disposable {

    @JvmField internal val scope = scopeProvider.createChildScope(null)
    @JvmField internal var selectedTrack: AudioTrack? = null
    @JvmField internal var collectJob: i1_2? = null

    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = {
        val track = it.playerState.activeAudioTrackAndQuality.audioTrack
        if (track != selectedTrack) {
            selectedTrack = track
            store.dispatch(SourceAction.SetRemoteSelectedAudioTrack(store.playbackState.activeSourceId.value, selectedTrack))
        }
    }

    init {
        castMessagingService.subscribe(
            PrivateCastEvent.PlayerState::class,
            playerStateListener
        )

        scope.launch {
            observeSelectedTrack()
        }
    }

    private suspend fun observeSelectedTrack(): Unit =
        suspendCoroutineUninterceptedOrReturn { observeSelectedTrack(this, it) }

    override fun dispose() {
        // Unsubscribe first so the listener stops dispatching once the scope is cancelled.
        castMessagingService.unsubscribe(playerStateListener)
        scope.cancel()
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun observeSelectedTrack(processor: RemoteSelectedAudioTrackProcessor, completion: Continuation<*>): Any? {
            val continuation = if (completion is RemoteSelectedTrackContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.apply { label -= Int.MIN_VALUE }
            } else {
                RemoteSelectedTrackContinuation(processor, d_2.of(completion as Continuation<Any?>))
            }
            when (continuation.label) {
                0 -> {
                    k_2.b(continuation.result)
                    continuation.label = 1
                    val outcome = suspend {
                        processor.store.playbackState.activeSourceId.asStateFlow().collect(RemoteSelectedSourceCollector<String?>(processor))
                    }.startCoroutineUninterceptedOrReturn(continuation)
                    if (outcome === COROUTINE_SUSPENDED) return outcome
                }
                1 -> k_2.b(continuation.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
