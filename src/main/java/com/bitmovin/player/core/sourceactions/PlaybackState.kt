/*
 * Handles play, pause and replay. Each reads the PlaybackStateHolder from the store, dispatches
 * the new playback state, and emits a player event only when the active state actually changes. A
 * cast from read-only to mutable state values is also provided.
 */
package com.bitmovin.player.core.sourceactions

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.PlaybackStateKt

internal suspend fun PlaybackStateHolder.collectPlaybackValues(
    action: suspend (String) -> Unit
) {
    vm.x_2(activeSourceId.asStateFlow()).collect { action(it) }
}

internal fun onPlay(store: StateStore, eventEmitter: GeneralEmitter) {
    val playbackState = store.getState(PlaybackStateHolder::class, null)
    // Activity is read before the dispatch, so calling play while already active still dispatches
    // Play but emits no second Play event.
    val wasActive = PlaybackStateKt.isActive(playbackState.playback.value)
    store.dispatch(PlaybackActions.SetPlaybackState(PlaybackState.Play))

    if (!wasActive) {
        // The event carries the current time as a Double, read from the holder fetched before the
        // dispatch.
        eventEmitter.emit(PlayerEvent.Play(playbackState.currentTime.value.toDouble()))
    }
}

internal fun onPause(store: StateStore, eventEmitter: GeneralEmitter, isSourceRemote: Boolean) {
    val playerState = store.getState(PlaybackStateHolder::class, null)
    val isPlaying = PlaybackStateKt.isActive(playerState.playback.value)

    store.dispatch(PlaybackActions.SetPlaybackState(PlaybackState.Paused))

    // Paused is emitted only if playback was active. A remote source also gets CastPaused after
    // it.
    if (isPlaying) {
        eventEmitter.emit(PlayerEvent.Paused(playerState.currentTime.value.toDouble()))
        if (isSourceRemote) {
            eventEmitter.emit(PlayerEvent.CastPaused())
        }
    }
}

/**
 * Replaying a finished playlist plays it again, as play does.
 */
internal fun onReplay(store: StateStore, eventEmitter: GeneralEmitter) = onPlay(store, eventEmitter)

/**
 * The cast is unchecked, so a value that is not a MutableStateValue throws ClassCastException when
 * it is used.
 */
@JvmName("asMutable")
fun <T> ReadOnlyState<T>.asMutablePlaybackState(): MutableStateValue<T> = this as MutableStateValue<T>
