/*
 * Drives the cue scheduler of the default track from player events so that metadata cues fire at
 * matching playback positions and reach listeners as Metadata events. The constructor registers a
 * relay with the engine and subscribes one handler per event type. Seek and TimeShift disable the
 * scheduler; Seeked and TimeShifted enable it again and advance it to the store's current time.
 * The readyToSync flag makes the first Playing event after creation, a source transition or the
 * end of playback resync the position. Each TimeChanged launches a coroutine that moves the
 * scheduler, and dispose undoes all registrations.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.playback2.PlayerEngine
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.TrackListProvider
import com.bitmovin.player.core.source3.CueScheduler
import com.bitmovin.player.core.source3.secondsToMicros
import com.bitmovin.player.core.sourceactions.StateStore2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the metadata cues of the active source in sync with playback and relays
 * encountered cues as [PlayerEvent.Metadata] events.
 */
internal class PlayerSourceSync(
    scopeProvider: ScopeProvider,
    private val store: StateStore2,
    private val eventEmitter: GeneralEmitter,
    private val sourceProvider: TrackListProvider,
    private val exoPlayer: PlayerEngine,
) : ScopedDisposable {
    /**
     * Registered as both player and event listener on the engine, and disposed and unregistered in
     * dispose.
     */
    private val sourceListener = MetadataEventRelay(
        scopeProvider,
        store,
        sourceProvider,
        eventEmitter,
        exoPlayer,
    )

    /**
     * Hosts the seekTo coroutines from onTimeChanged; cancelling it in dispose also stops any
     * still pending.
     */
    private val scope: CoroutineScope = scopeProvider.createScope()

    /**
     * True means the next Playing event should advance the scheduler; restorePosition clears it,
     * so later Playing events leave the scheduler alone.
     */
    private var readyToSync: Boolean = true

    init {
        exoPlayer.addPlayerListener(sourceListener)
        exoPlayer.addEventListener(sourceListener)

        // No previous scheduler exists at construction, so only the current one gets a listener
        // and is enabled.
        switchSource(oldCues = null, newCues = getCurrentSource())

        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.TimeShifted::class, ::onTimeShifted)
        eventEmitter.on(PlayerEvent.TimeShift::class, ::onTimeShift)
        eventEmitter.on(PlayerEvent.Seeked::class, ::onSeeked)
        eventEmitter.on(PlayerEvent.Seek::class, ::onSeek)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
    }

    private fun onPlaylistTransition(transition: PlayerEvent.PlaylistTransition) {
        // Both sides of the transition must be InternalSource, or the cast throws.
        val oldCues = (transition.from as InternalSource).segments
        val newCues = (transition.to as InternalSource).segments

        switchSource(oldCues = oldCues, newCues = newCues)
        readyToSync = true
        // Durations collected for the previous source are dropped so they do not carry over to the
        // new one.
        sourceListener.durationsByMetadata.clear()
    }

    private fun onPlaying(playing: PlayerEvent.Playing) {
        if (readyToSync) {
            restorePosition(playing.time)
        }
    }

    private fun onTimeShifted(timeShifted: PlayerEvent.TimeShifted) {
        restorePosition(store.playbackState().currentTime.value)
    }

    /**
     * The scheduler stays disabled from the start of a time shift until onTimeShifted enables it
     * again.
     */
    private fun onTimeShift(timeShift: PlayerEvent.TimeShift) {
        getCurrentSource()?.disable()
    }

    private fun onSeeked(seeked: PlayerEvent.Seeked) {
        restorePosition(store.playbackState().currentTime.value)
    }

    private fun onSeek(seek: PlayerEvent.Seek) {
        getCurrentSource()?.disable()
    }

    /**
     * Resetting after the end lets the next Playing event resync from its reported time.
     */
    private fun onPlaybackFinished(playbackFinished: PlayerEvent.PlaybackFinished) {
        getCurrentSource()?.reset()
        readyToSync = true
    }

    /**
     * Runs on every time update, launching a new coroutine each time rather than waiting for the
     * previous one.
     */
    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        getCurrentSource()?.let { sourceScheduler ->
            scope.launch {
                sourceScheduler.seekTo(event.time.secondsToMicros())
            }
        }
    }

    /**
     * Listener disposal and scope cancellation come before unregistering, so no pending coroutine
     * outlives this object.
     */
    override fun dispose() {
        sourceListener.dispose()
        scope.cancel()
        exoPlayer.removeEventListener(sourceListener)
        exoPlayer.removePlayerListener(sourceListener)

        eventEmitter.off(::onPlaylistTransition)
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onTimeShifted)
        eventEmitter.off(::onTimeShift)
        eventEmitter.off(::onSeeked)
        eventEmitter.off(::onSeek)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onTimeChanged)
    }

    private fun switchSource(oldCues: CueScheduler<MetadataHolder>?, newCues: CueScheduler<MetadataHolder>?) {
        oldCues?.let {
            // The listener is cleared before reset so the outgoing scheduler no longer emits
            // Metadata events.
            it.setListener(null)
            it.reset()
        }
        newCues?.let {
            it.setListener { _, metadataHolder ->
                eventEmitter.emit(
                    PlayerEvent.Metadata(
                        metadataHolder.metadata,
                        metadataHolder.type,
                    ),
                )
            }

            // Enabled only after its listener is set, so cues reached from now on are emitted.
            it.enable()
        }
    }

    private fun restorePosition(position: Double?) {
        readyToSync = false
        // With no known position the scheduler is only enabled, not moved.
        if (position == null) {
            getCurrentSource()?.enable()
        } else {
            // The position is in seconds and the scheduler works in microseconds, e.g. 12.5
            // becomes 12500000.
            getCurrentSource()?.enable()
            getCurrentSource()?.advanceTo(position.secondsToMicros())
        }
    }

    /**
     * Resolved on every call, so handlers act on whatever the default track is at that moment, or
     * do nothing when it is null.
     */
    private fun getCurrentSource(): CueScheduler<MetadataHolder>? {
        return sourceProvider.defaultTrack?.segments
    }
}
