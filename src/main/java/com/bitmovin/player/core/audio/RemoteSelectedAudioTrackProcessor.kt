package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.sourceactions.SourceAction
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Mirrors the cast receiver's active audio track into the store for the active source.
 */
internal class RemoteSelectedAudioTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: StateStore2,
    private val castMessagingService: CastMessagingService
) : Disposable {

    private val scope = scopeProvider.createChildScope(null)
    private var selectedTrack: AudioTrack? = null
    private var collectJob: Job? = null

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
        // Each new active source gets the last known remote track. The previous dispatch job is
        // cancelled first.
        store.playbackState.activeSourceId.asStateFlow().collect { selectedSource ->
            collectJob?.cancel()
            collectJob = scope.launch {
                store.dispatch(SourceAction.SetRemoteSelectedAudioTrack(selectedSource, selectedTrack))
            }
        }
    }

    override fun dispose() {
        // Unsubscribe first so the listener stops dispatching once the scope is cancelled.
        castMessagingService.unsubscribe(playerStateListener)
        scope.cancel()
    }
}
