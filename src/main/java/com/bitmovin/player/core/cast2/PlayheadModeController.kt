/*
 * Turns playhead commands from the shared state store into engine seeks and public player events.
 * The init block collects the store's command StateFlow in a scope from the provider, and every
 * value goes through processPlayheadModeChange. Seek jumps to a timeline window and position,
 * TimeShift turns an absolute time into an offset inside the live window, and Reset closes the
 * last public operation by emitting its completion event. lastPlayheadMode is the only state kept
 * between commands, and it links a public Seek or TimeShift to the next Reset. dispose cancels the
 * scope, which ends the collection.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.playback.PlayerCommand as PlayheadMode
import com.bitmovin.player.core.playback.SeekOrigin
import com.bitmovin.player.core.playback2.PlayerEngine
import com.bitmovin.player.core.playback2.TimelineUtilsKt
import com.bitmovin.player.core.source.TrackListProvider
import com.bitmovin.player.core.source3.toMilliseconds
import com.bitmovin.player.core.source3.toSeconds
import com.bitmovin.player.core.sourceactions.SourceState
import com.bitmovin.player.core.sourceactions.StateStore2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PlayheadModeController(
    scopeProvider: ScopeProvider,
    private val store: StateStore2,
    private val eventEmitter: GeneralEmitter,
    private val sourceProvider: TrackListProvider,
    private val exoPlayer: PlayerEngine,
    private val playbackTimeTranslator: TimelineRefresher,
) : Disposable {

    private val scope = scopeProvider.createScope()

    /**
     * Refreshes the time translator before acting on any command, Reset included, and then
     * branches on the command type.
     */
    private fun processPlayheadModeChange(command: PlayheadMode) {
        playbackTimeTranslator.refresh()

        when (command) {
            is PlayheadMode.Seek -> {
                // Only public seeks emit PlayerEvent.Seek and are remembered for the next Reset.
                // Seeks from other origins still move the engine below but emit no event.
                if (command.origin == SeekOrigin.Public) {
                    lastPlayheadMode = command
                    eventEmitter.emit(
                        PlayerEvent.Seek(
                            SeekPosition(
                                sourceProvider.getSource(command.from.sourceId),
                                command.from.position,
                            ),
                            SeekPosition(
                                sourceProvider.getSource(command.to.sourceId),
                                command.to.position,
                            ),
                        ),
                    )
                }

                val timeline = exoPlayer.currentTimeline
                // Finds the engine window whose source id matches the target. If that source is
                // not in the current timeline, the command ends with IllegalStateException and no
                // seek happens.
                val targetWindowIndex = TimelineUtilsKt.findIndexedWindow(timeline, command.to.sourceId)?.f ?: throw IllegalStateException(
                    "No window index found for seek target ${command.to}",
                )

                exoPlayer.seek(targetWindowIndex, command.to.position.toMilliseconds())
            }

            is PlayheadMode.TimeShift -> {
                if (command.origin == SeekOrigin.Public) {
                    lastPlayheadMode = command
                    eventEmitter.emit(
                        PlayerEvent.TimeShift(command.from, command.to),
                    )
                }

                val id = store.playbackState.activeSourceId.value
                // The cast assumes the active source has live window information. Any other window
                // type fails with ClassCastException.
                val window = store.getState(SourceState::class, id).windowInformation.value as LiveWindowInformation

                // The time-shift target is converted into a position relative to the live window start
                val windowStartTime = if (sourceProvider.getActiveSource().config.type == SourceType.Hls) {
                    window.hlsWindowStartTime().toSeconds()
                } else {
                    window.windowStartTime.toSeconds()
                }

                // Example: if the window start resolves to 1000 s and the target is 1030 s, the
                // difference is 30 s, and the engine gets that value converted to milliseconds.
                val time = command.to - windowStartTime

                exoPlayer.seekTo(time.toMilliseconds())
            }

            is PlayheadMode.Reset -> {
                // Reset emits Seeked or TimeShifted only when a public Seek or TimeShift came
                // before it. The memory is then cleared, so a second Reset emits nothing.
                when (lastPlayheadMode) {
                    is PlayheadMode.Seek -> {
                        eventEmitter.emit(PlayerEvent.Seeked())
                    }

                    is PlayheadMode.TimeShift -> {
                        eventEmitter.emit(PlayerEvent.TimeShifted())
                    }

                    else -> {}
                }

                lastPlayheadMode = null
            }
        }
    }

    /**
     * Declared above the init block so it is already null before the collection can deliver its
     * first command.
     */
    private var lastPlayheadMode: PlayheadMode? = null

    init {
        // Because this is a StateFlow, the collector receives the current command at once and
        // afterwards only values that differ from the previous one.
        store
            .playbackState
            .command
            .asStateFlow()
            .onEach(::processPlayheadModeChange)
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }
}
