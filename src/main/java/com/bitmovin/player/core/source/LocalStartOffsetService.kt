/*
 * Applies a source's configured start offset once playback begins. An init coroutine watches the
 * playback flow and, on a Play or Playing value while offsetHandled is false, passes the active
 * source's live window information to applyStartOffset. A second coroutine hands the store's
 * playback values to ActiveSourceChanges. applyStartOffset acts only while the current command is
 * Reset. It turns the source options' startOffset and timeline reference point into a time-shift
 * value for timeShiftService or a seek position for seekService. dispose cancels the shared scope,
 * stopping both collectors.
 */
package com.bitmovin.player.core.source

import app.startoffset.ActiveSourceChanges
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.CastStateListener
import com.bitmovin.player.core.time.LiveTimeShift
import com.bitmovin.player.core.cast2.LiveWindowInformation
import com.bitmovin.player.core.cast2.WindowInformation
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.PlayerCommand
import com.bitmovin.player.core.sourceactions.SourceState
import com.bitmovin.player.core.sourceactions.StateStore2
import com.bitmovin.player.core.sourceactions.collectPlaybackValues
import com.bitmovin.player.core.source3.millisToSeconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LocalStartOffsetService(
    internal val store: StateStore2,
    private val sourceProvider: TrackListProvider,
    scopeProvider: ScopeProvider,
    private val timeShiftService: PlaybackTimeListener,
    private val seekService: CastStateListener,
    private val liveEdgeProvider: LiveTimeShift
) : Disposable {

    internal val scope = scopeProvider.createScope("LocalStartOffsetService")
    /**
     * Set by applyStartOffset on any call that passes its first check; while true, the collector
     * below drops further Play/Playing values.
     */
    internal var offsetHandled = false

    init {
        scope.launch {
            store.playbackState.playback.asStateFlow()
                .filter { it == PlaybackState.Play || it == PlaybackState.Playing }
                .filter { !offsetHandled }
                .collect {
                    val activeId = store.playbackState.activeSourceId.value
                    val windowInfo = store.getState(SourceState::class, activeId).windowInformation.value
                    // Non-live windows are ignored by this collector, so it never takes the VOD
                    // branch itself.
                    if (windowInfo is LiveWindowInformation) {
                        applyStartOffset(activeId, windowInfo, false)
                    }
                }
        }

        scope.launch {
            val job = Ref.ObjectRef<Job?>()
            store.playbackState.collectPlaybackValues(
                ActiveSourceChanges(job, this@LocalStartOffsetService)
            )
        }
    }

    internal fun applyStartOffset(id: String, state: WindowInformation, isVod: Boolean) {
        // Returns before offsetHandled is set, so a later Play/Playing value can still trigger the
        // collector.
        if (isVod && state is LiveWindowInformation) return

        offsetHandled = true

        if (store.playbackState.command.value == PlayerCommand.Reset.INSTANCE) {
            val source = sourceProvider.getTrackByLabel(id)
            // This local is true only when a startOffset exists and the chosen branch consumed it;
            // false lets the live fallback below run.
            val offsetHandled = (source?.sourceConfig?.sourceOptions?.startOffset != null) && when (state) {
                is LiveWindowInformation -> {
                    val currentOffset = source.sourceConfig.sourceOptions.startOffset
                    val referencePoint = source.sourceConfig.sourceOptions.timelineReferencePoint
                        ?: TimelineReferencePoint.End // live window
                    when (referencePoint) {
                        TimelineReferencePoint.Start -> {
                            // Negative offsets are clamped to 0, then maxTimeShift is added; e.g.
                            // offset 10 with maxTimeShift -60 gives -50, while any positive sum
                            // becomes 0.
                            val startPosition = (if (currentOffset!! < 0.0) 0.0 else currentOffset) +
                                    liveEdgeProvider.maxTimeShift
                            val timeShift = if (startPosition > 0) 0.0 else startPosition
                            timeShiftService.onTimeChanged(timeShift, false)
                        }

                        TimelineReferencePoint.End -> {
                            // Positive offsets become 0, so only zero or negative time shifts are
                            // passed; e.g. -20 stays -20.
                            val startPosition = if (currentOffset!! > 0) 0.0 else currentOffset
                            timeShiftService.onTimeChanged(startPosition, false)
                        }

                        else -> {}
                    }
                    true
                }
                else -> {
                    val currentOffset = source?.sourceConfig?.sourceOptions?.startOffset
                    val referencePoint = source?.sourceConfig?.sourceOptions?.timelineReferencePoint
                        ?: TimelineReferencePoint.Start // VOD
                    when (referencePoint) {
                        TimelineReferencePoint.Start -> {
                            // A zero or negative offset counts as unhandled, and for a non-live
                            // window no fallback follows.
                            if (currentOffset!! <= 0) {
                                false
                            } else {
                                val duration = millisToSeconds(state.duration)
                                // The target is capped at the window duration in seconds; e.g.
                                // offset 90 on a 60 s window seeks to 60.
                                seekService.onStateChanged(source, currentOffset.coerceAtMost(duration), false)
                                true
                            }
                        }

                        TimelineReferencePoint.End -> {
                            val duration = millisToSeconds(state.duration)
                            val startPosition =
                                if (currentOffset!! > 0) 0.0 else currentOffset
                            // A negative offset counts back from the duration: -15 on a 60 s
                            // window seeks to 45, and any positive offset seeks to the end.
                            seekService.onStateChanged(source, duration + startPosition, false)
                            true
                        }

                        else -> true
                    }
                }
            }
            // With no consumed startOffset, a live window starts at startPositionInWindow relative
            // to suggestedLiveEdgeInWindow; e.g. 30000 ms minus 40000 ms gives -10 s, and positive
            // results become 0.
            if (!offsetHandled && state is LiveWindowInformation) {
                val duration = state.startPositionInWindow - state.suggestedLiveEdgeInWindow
                val startPosition = millisToSeconds(duration)
                timeShiftService.onTimeChanged(
                    if (startPosition > 0.0) 0.0 else startPosition,
                    false
                )
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
