package com.bitmovin.player.core.sourceactions

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isActive

internal suspend fun PlaybackStateHolder.collectPlaybackValues(
    action: suspend (String) -> Unit
) {
    vm.x_2(currentId.flow).collect { action(it) }
}

internal fun onPlay(store: Store, eventEmitter: GeneralEmitter) {
    val playbackState = store.getState(PlaybackStateHolder::class, null)
    val wasActive = playbackState.playback.value.isActive
    store.dispatch(PlaybackActions.SetPlaybackState(PlaybackState.Play))

    if (!wasActive) {
        eventEmitter.emit(PlayerEvent.Play(playbackState.time.value.toDouble()))
    }
}

internal fun onPause(store: Store, eventEmitter: GeneralEmitter, isSourceRemote: Boolean) {
    val playerState = store.getState(PlaybackStateHolder::class, null)
    val isPlaying = playerState.playback.value.isActive

    store.dispatch(PlaybackActions.SetPlaybackState(PlaybackState.Paused))

    if (isPlaying) {
        eventEmitter.emit(PlayerEvent.Paused(playerState.time.value.toDouble()))
        if (isSourceRemote) {
            eventEmitter.emit(PlayerEvent.CastPaused())
        }
    }
}

private fun <T> ReadOnlyState<T>.asMutable(): MutableStateValue<T> = this as MutableStateValue<T>
