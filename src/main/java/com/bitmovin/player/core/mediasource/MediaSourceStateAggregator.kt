/*
 * Turns media source and player callbacks for one source into lifecycle calls, track updates,
 * buffer updates and store actions. Player timeline changes record the latest timeline and, once
 * this source's window has A0 false, launch onPrepared. onPeriodPrepared combines that stored
 * timeline with the period's track groups and any formats set through onFormatsChanged, runs the
 * track selector and publishes the resulting tracks. After onSourceReleased, timeline and period
 * callbacks are ignored. Listener and store calls are launched on one scope, which dispose cancels
 * after removing the player listener.
 */
package com.bitmovin.player.core.mediasource

import android.util.Pair

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.exoplayer.source.MediaPeriod
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.source.SourceLifecycleHooks
import com.bitmovin.player.core.sourceactions.SourceAction
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.playback2.PlayerEngine
import com.bitmovin.player.core.playback2.TimelineUtilsKt
import com.bitmovin.player.core.analytics.TracksChangeListener
import com.bitmovin.player.core.analytics.TrackSelectionCallback
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.buffer.BufferUpdateService

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class MediaSourceStateAggregator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore2,
    private val exoPlayer: PlayerEngine,
    private val sourceStateListener: SourceLifecycleHooks,
    private val mediaTrackTranslator: TracksChangeListener,
    private val bufferUpdateService: BufferUpdateService,
    private val trackSelectionTranslator: TrackSelectionCallback,
    private val trackSelector: PlayerTrackSelector,
    private val eventEmitter: SourceEventEmitter2,
) : MediaSourceListener {

    /**
     * Every launch in this class runs here, so all launched work shares the scope's lifetime and
     * is cancelled by dispose.
     */
    private val scope = scopeProvider.provide("MediaSourceStateAggregator")

    /**
     * The player listener writes this and onPeriodPrepared reads it. It stays null until the first
     * player timeline change; until then onPeriodPrepared only emits a warning.
     */
    private var lastTimeline: Timeline? = null

    /**
     * When non-empty, these formats become one extra track group. For example, a period with 3
     * groups and 2 set formats yields 4 groups, and the last group holds both formats.
     */
    private var formats: List<Format> = emptyList()

    private var isReleased = false

    private var isPrepared = false

    /**
     * Once this is true, the listener only records timelines. onSourceReleased sets it back to
     * false, but isReleased makes the listener return before that matters.
     */
    private var isTimelineStable = false

    /**
     * Read once at construction and reused by every selectTracks call.
     */
    private val rendererCapabilities = exoPlayer.getRendererCapabilities()

    private val playerListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            if (isReleased) {
                return
            }

            // always track the last timeline
            lastTimeline = timeline
            if (isTimelineStable) { // execute only once
                return
            }

            // With no window for this sourceId, stability stays unchanged, though lastTimeline has
            // already been updated.
            val sourceIndex = TimelineUtilsKt.findWindowForSource(timeline, sourceId) ?: return
            isTimelineStable = !sourceIndex.A0

            if (isTimelineStable) {
                scope.launch {
                    sourceStateListener.onPrepared()
                }
            }
        }
    }

    init {
        // Registered at construction so the earliest timelines are seen; dispose removes it.
        exoPlayer.addPlayerListener(playerListener)
    }

    override fun dispose() {
        exoPlayer.removePlayerListener(playerListener)
        scope.cancel()
    }

    override fun onSourceReleased(mediaSource: MediaSource) {
        // Marking the source as released keeps callbacks that arrive afterwards from being handled.
        isPrepared = true
        isReleased = true
        isTimelineStable = false
        // The unload call is launched on the scope, so it runs after this method returns.
        scope.launch {
            sourceStateListener.unload()
        }
    }

    override fun onPeriodPrepared(
        initialPeriodUid: Any,
        mediaPeriod: MediaPeriod,
    ) {
        if (isReleased) {
            return
        }

        var trackGroupArray = mediaPeriod.trackGroups
        if (formats.isNotEmpty()) {
            // append the set formats as an additional track group
            val availableTracks = List(trackGroupArray.length) { trackGroupArray.get(it) } +
                TrackGroup(*formats.toTypedArray())
            trackGroupArray = TrackGroupArray(*availableTracks.toTypedArray())
        }

        val timeline = this.lastTimeline
        val window = timeline?.let { TimelineUtilsKt.findWindowForSource(it, sourceId) }

        // A window with one period pairs that period's uid with initialPeriodUid. Otherwise each
        // period from first to last is checked for a Pair uid whose second element equals
        // initialPeriodUid. For periods 2..4 with a match at 3, period 3's Pair is used; with no
        // match, periodId is null.
        val periodId: CombinedPeriodId? = if (timeline == null || window == null) {
            null
        } else if (window.firstPeriodIndex == window.lastPeriodIndex) {
            CombinedPeriodId.FACTORY.create(timeline.getUidOfPeriod(window.firstPeriodIndex), initialPeriodUid)
        } else {
            (window.firstPeriodIndex..window.lastPeriodIndex).firstNotNullOfOrNull {
                (timeline.getUidOfPeriod(it) as? Pair<*, *>)
                    ?.takeIf { it.second == initialPeriodUid }
                    ?.run { CombinedPeriodId.FACTORY.create(this, initialPeriodUid) }
            }
        }

        // Without a timeline or a matching period, no tracks are selected or published for this
        // period.
        if (timeline == null || periodId == null) {
            eventEmitter.emit(
                SourceEvent.Warning(
                    SourceWarningCode.General,
                    "Timing information for the source is missing. " +
                        "Track information might be incomplete or missing.",
                ),
            )

            return
        }

        // prepare TrackSelector
        val trackSelectorResult = trackSelector.selectTracks(
            rendererCapabilities,
            trackGroupArray,
            MediaSource.MediaPeriodId(periodId.playlist.uid),
            timeline,
            true,
        )

        scope.launch {
            mediaTrackTranslator.onTracksUpdated(periodId, trackSelectorResult.tracks)
            // This check runs inside the coroutine, so the active period id is dispatched only
            // while isPrepared is still false.
            if (!isPrepared) {
                isPrepared = true
                store.dispatch(SourceAction.SetActivePeriodId(sourceId, periodId.playlist))
            }
        }
    }

    override fun onSourcePrepared(mediaSource: MediaSource) {
        scope.launch {
            sourceStateListener.load()
        }
    }

    /**
     * Timelines reach this class through the player listener instead, so this callback does
     * nothing.
     */
    override fun onTimelineChanged(mediaSource: MediaSource, timeline: Timeline) {}

    override fun onPeriodReleased() {
        scope.launch {
            // Each period release triggers one buffer update.
            bufferUpdateService.update()
        }
    }

    override fun onFormatsChanged(formats: List<Format>) {
        // Only stored here; the formats take effect at the next onPeriodPrepared.
        this.formats = formats
    }

    override fun onTrackSelected(
        periodUid: Any,
        exoTrackSelections: Array<ExoTrackSelection>,
    ) {
        scope.launch {
            // The period id is found among the keys of the available video qualities by matching
            // uid. If no key matches, the selection is dropped.
            val periodId = store.sourceState().availableVideoQualities.value.keys
                .firstOrNull { it.matchesUid(PeriodUid.Companion.fromUid(periodUid)) }
                ?: return@launch

            trackSelectionTranslator.onTracksSelected(exoTrackSelections, periodId)
        }
    }
}
