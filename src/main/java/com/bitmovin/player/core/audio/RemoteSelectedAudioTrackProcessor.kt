/*
 * Keeps the store's remote selected audio track in line with what the cast receiver reports. When
 * a PlayerState message carries an active audio track that differs from the cached selectedTrack,
 * the cache is replaced and the track is dispatched for the current active source. Separately,
 * each change of the active source id dispatches the cached track again for the new source,
 * cancelling the previous dispatch first. Dispose unsubscribes the listener and cancels the scope.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.sourceactions.SourceAction
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sm.i1_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class RemoteSelectedAudioTrackProcessor(
    scopeProvider: ScopeProvider,
    @JvmField internal val store: StateStore2,
    private val castMessagingService: CastMessagingService
) : Disposable {

    @JvmField internal val scope = scopeProvider.createChildScope(null)
    @JvmField internal var selectedTrack: AudioTrack? = null
    @JvmField internal var collectJob: i1_2? = null

    /**
     * Tracks are compared with equals, so repeated reports of the same track, null included,
     * dispatch nothing.
     */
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

    private suspend fun observeSelectedTrack() {
        // A state flow emits its current value when collection starts, so the cached track is
        // dispatched once at start and again on every source change.
        store.playbackState.activeSourceId.asStateFlow().collect { selectedSource ->
            collectJob?.cancel()
            collectJob = i1_2.of(scope.launch {
                store.dispatch(SourceAction.SetRemoteSelectedAudioTrack(selectedSource, selectedTrack))
            })
        }
    }

    override fun dispose() {
        castMessagingService.unsubscribe(playerStateListener)
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun observeSelectedTrack(processor: RemoteSelectedAudioTrackProcessor, completion: Continuation<Unit>): Any? =
            suspend { processor.observeSelectedTrack() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
