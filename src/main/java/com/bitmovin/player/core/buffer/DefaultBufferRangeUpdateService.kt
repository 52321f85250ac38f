/*
 * Publishes this source's video and audio buffered ranges into the source store. update() switches
 * to the main dispatcher and finds this source's window in the engine's current timeline. From it,
 * it builds an ExoPlayerInfo holding the window start, period offset, a multi-period flag and a
 * live-DASH flag. It then reads the ranges through the buffer time provider inside the clock
 * context built from the playback looper, and dispatches them as two store actions. Multi-period
 * streams also get a pair of warnings.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.playback2.PlayerEngine
import com.bitmovin.player.core.playback2.TimelineUtilsKt
import com.bitmovin.player.core.sourceactions.SourceAction
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.source3.HandlerClockFactory
import coroutines.Clock
import kotlinx.coroutines.withContext

internal class DefaultBufferRangeUpdateService(
    private val sourceId: String,
    private val store: SourceStore2,
    private val scopeProvider: ScopeProvider,
    private val sourceBufferPositionTranslator: BufferTimeProvider,
    private val exoplayer: PlayerEngine,
    private val sourceEventEmitter: SourceEventEmitter2,
    dependencyCreator: HandlerClockFactory,
) : BufferUpdateService {

    /**
     * The coroutine context that update() switches into for the range reads. It is built from the
     * engine's playback looper rather than the main dispatcher.
     */
    private val dependency = HandlerClockFactory.createHandlerClock(dependencyCreator, exoplayer.playbackLooper) as Clock

    override suspend fun update() {
        withContext(scopeProvider.dispatchers.main) {
            // Ranges are read for the store's active source id, but the results are dispatched
            // below under this service's own sourceId.
            val activeSourceId = store.playbackState.activeSourceId.value

            val timeline = exoplayer.currentTimeline
            // When no window is found for this source, both offsets fall back to 0. The
            // multi-period check below then compares null with null, which gives false.
            val window = TimelineUtilsKt.findWindowForSource(timeline, sourceId)
            val windowStartTimeMs: Long
            val sourcePeriodOffsetMs: Long
            if (window != null) {
                // Only the window's first period is consulted, so the offset tells where the
                // source's first period begins in the window.
                val period = timeline.getPeriod(window.firstPeriodIndex, Timeline.Period(), false)
                // An unset window start time is reported as 0
                windowStartTimeMs = window.windowStartTimeMs.takeIf { it != C.TIME_UNSET } ?: 0L
                // The period's start within the window, in milliseconds. A period starting 10 s
                // into the window gives 10_000.
                sourcePeriodOffsetMs = period.getPositionInWindowUs() / 1000
            } else {
                windowStartTimeMs = 0L
                sourcePeriodOffsetMs = 0L
            }
            // The window is multi-period when it spans more than one period, for example first
            // index 2 and last index 4. The live flag needs both a DASH manifest and a live
            // window; the smart cast on window holds because the is-check already fails on null.
            val exoPlayerInfo = ExoPlayerInfo(
                window?.firstPeriodIndex != window?.lastPeriodIndex,
                exoplayer.bufferedPosition,
                windowStartTimeMs,
                sourcePeriodOffsetMs,
                window?.manifest is DashManifest && window.isLive,
            )

            val ranges = withContext(dependency) {
                fetchBufferedRanges(activeSourceId, exoPlayerInfo)
            }

            store.dispatch(
                SourceAction.SetBufferedVideoRange(
                    sourceId,
                    ranges.video,
                ),
            )
            store.dispatch(
                SourceAction.SetBufferedAudioRange(
                    sourceId,
                    ranges.audio,
                ),
            )
            if (exoPlayerInfo.isMultiPeriod) {
                // This guard keeps the pair of warnings to one emission, even though update() may
                // run many times for the same stream.
                if (!multiPeriodWarningShown) {
                    multiPeriodWarningShown = true
                    sourceEventEmitter.emit(
                        SourceEvent.Warning(
                            SourceWarningCode.General,
                            "Separate Audio & Video forward buffer levels currently " +
                                "aren't supported for multi-period streams. Falling back to joint " +
                                "Audio & Video buffer level.",
                        ),
                    )
                    sourceEventEmitter.emit(
                        SourceEvent.Warning(
                            SourceWarningCode.General,
                            "Reading backward buffer levels is currently not supported " +
                                "for multi-period streams.",
                        ),
                    )
                }
            }
        }
    }

    /**
     * Set once the multi-period warnings have been emitted, and only touched on the main
     * dispatcher. Nothing in this class resets it, so a new instance is needed to warn again.
     */
    private var multiPeriodWarningShown: Boolean = false

    /**
     * Reads both ranges from the buffer time provider on the playback looper (its loader reads
     * track type 2 for video, 1 for audio). The provider's getBufferedRange* give the starts, null
     * for multi-period streams; its getSeekable* give the ends, which fall back to the engine's
     * joint buffered position without a loader or for multi-period streams.
     */
    private fun fetchBufferedRanges(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo) = BufferedRanges(
        video = BufferedRange(
            sourceBufferPositionTranslator.getBufferedRangeEnd(activeSourceId, exoPlayerInfo),
            sourceBufferPositionTranslator.getSeekableStart(activeSourceId, exoPlayerInfo),
        ),
        audio = BufferedRange(
            sourceBufferPositionTranslator.getBufferedRangeStart(activeSourceId, exoPlayerInfo),
            sourceBufferPositionTranslator.getSeekableEnd(activeSourceId, exoPlayerInfo),
        ),
    )

    /**
     * Carries both ranges out of the withContext block in one value.
     */
    private data class BufferedRanges(val video: BufferedRange, val audio: BufferedRange)
}
