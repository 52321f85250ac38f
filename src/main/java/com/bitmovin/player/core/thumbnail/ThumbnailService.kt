/*
 * Supplies thumbnails for one source from one of three places: a thumbnail track named in the
 * source config, image streams of an HLS manifest found in the player timeline, or image
 * adaptation sets of a DASH manifest. Track and HLS loads run as coroutines that parse tracks into
 * thumbnailTimelineStore, which getThumbnailAt queries. DASH thumbnails are instead built on each
 * request from the manifest. The hasThumbnailTrack flag makes a configured track win over both
 * manifest paths, and hlsManifest stops an unchanged manifest from being loaded again. dispose
 * removes the player listener, cancels every coroutine and empties the store.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.MimeTypes
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.media3.exoplayer.dash.manifest.Representation
import com.bitmovin.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.dash.ExclusionBaseUrlSelector
import com.bitmovin.player.core.errors.SourceEventListener
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.playback2.PlayerEngine
import com.bitmovin.player.core.playback2.TimelineUtilsKt
import com.bitmovin.player.core.source.TrackListProvider
import com.bitmovin.player.core.source3.KeyValueParser
import com.bitmovin.player.core.source3.MediaUtils
import com.bitmovin.player.core.source3.Resolution
import com.bitmovin.player.core.source3.ResolutionDistance
import com.bitmovin.player.core.source3.ResolutionSource
import com.bitmovin.player.core.source3.TimeUnitsKt
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.thumbnail2.DashThumbnailTiles
import com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolder
import com.bitmovin.player.core.thumbnail2.ThumbnailResult
import com.bitmovin.player.core.thumbnail3.ImageMediaPlaylistParseJob
import com.bitmovin.player.core.thumbnail3.ThumbnailDependencies
import com.bitmovin.player.core.thumbnail5.WebVttThumbnailTrackParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Thumbnail provider for the source with id sourceId. It listens to player timeline changes from
 * construction until dispose.
 */
internal class ThumbnailService(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore2,
    private val eventEmitter: SourceEventEmitter2,
    private val sourceProvider: TrackListProvider,
    private val playerConfig: PlayerConfig,
    private val exoPlayer: PlayerEngine,
    private val deviceInformationProvider: ResolutionSource,
    @JvmField internal val deficiencyService: SourceEventListener,
    private val thumbnailTimelineStore: ThumbnailTimelineStore,
    private val webVttThumbnailTrackParser: WebVttThumbnailTrackParser,
    private val impThumbnailParser: ThumbnailDependencies,
    private val dashThumbnailTranslator: ThumbnailFactoryHolder,
    @JvmField internal val hlsManifestParser: KeyValueParser,
    private val dashBaseUrlRetrievalStrategy: ExclusionBaseUrlSelector,
) : ThumbnailProvider {
    /**
     * Every coroutine of this service runs in this scope, so cancelling it in dispose stops them
     * all.
     */
    private val scope = scopeProvider.createScope(null)

    /**
     * Last HLS manifest seen for this source's window. It is null when the window is missing or
     * not HLS, and is compared by equality so an unchanged manifest does not start a second load.
     */
    private var hlsManifest: HlsManifest? = null
    /**
     * Set once a configured track URL has been handed to loadThumbnails. From then on timeline
     * changes are ignored and getThumbnailAt answers only from the store.
     */
    private var hasThumbnailTrack = false
    /**
     * The current load coroutine. A new load cancels it before clearing the store.
     */
    private var loadJob: Job? = null

    /**
     * Forwards every timeline change, whatever its reason, to the private onTimelineChanged.
     */
    private val playerListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
            onTimelineChanged(timeline)
        }
    }

    init {
        scope.launch {
            // Suspends until the loading state equals Loaded. If that never happens, nothing below
            // runs before the scope is cancelled.
            store.sourceState.loadingState.asStateFlow().first { it == LoadingState.Loaded }
            sourceProvider.getSource(sourceId).config.thumbnailTrack?.let {
                val url = it.url
                // A track without a URL only raises a warning and a log entry. hasThumbnailTrack
                // stays false, so the HLS and DASH paths still apply.
                if (url == null) {
                    val warningMessage = "Thumbnail track was provided without an url."
                    eventEmitter.emit(SourceEvent.Warning(SourceWarningCode.ThumbnailLoadingFailed, warningMessage))
                    logger.c(warningMessage)
                } else {
                    loadThumbnails(ThumbnailSource.UrlThumbnailSource(url))
                    hasThumbnailTrack = true
                }
            }

            // Handles the timeline that already exists once the source is loaded. When a
            // configured track was found, this returns at once.
            onTimelineChanged(exoPlayer.currentTimeline)
        }
        exoPlayer.addPlayerListener(playerListener)
    }

    /**
     * Starts an HLS image playlist load when this source's window carries a new HLS manifest and
     * no configured track exists.
     */
    private fun onTimelineChanged(timeline: Timeline) {
        if (hasThumbnailTrack) return
        val sourceLoadingState = store.sourceState.loadingState.value
        if (sourceLoadingState == LoadingState.Unloaded) return

        val sourceTimeline = TimelineUtilsKt.findWindowForSource(timeline, sourceId)
        val newManifest = sourceTimeline?.manifest as? HlsManifest
        // A change to null is recorded too, so a manifest that returns later is loaded again.
        if (hlsManifest == newManifest) return
        hlsManifest = newManifest

        // For a live window with the tweak off, the manifest is still stored above. The same live
        // manifest is therefore not reconsidered on later changes.
        val isManifestNToBeParsed = sourceTimeline != null &&
            sourceTimeline.isLive && !playerConfig.tweaksConfig.enableImageMediaPlaylistThumbnailParsingForLive
        if (isManifestNToBeParsed) return

        hlsManifest?.let { manifest ->
            // The manifest's image stream tags are parsed into an image media playlist source
            // that is then loaded.
            builders.TaskBuilders.launch(scope, null, 0, ManifestImageTracksLoad(manifest, this, null), 3)
        }
    }

    /**
     * Uses the store for a configured track or a non-DASH manifest, and otherwise builds a DASH
     * thumbnail for the requested time. Failures become warnings and null.
     */
    override fun getThumbnailAt(timeInSeconds: Double): Thumbnail? {
        val optimalResolution = deviceInformationProvider.resolution

        if (hasThumbnailTrack) {
            return thumbnailTimelineStore.getThumbnail(timeInSeconds, optimalResolution)
        }

        val timeline = exoPlayer.currentTimeline
        val windowTimeline = TimelineUtilsKt.findWindowForSource(timeline, sourceId)
        val windowTimelineManifest = windowTimeline?.manifest

        if (windowTimelineManifest !is DashManifest) {
            return thumbnailTimelineStore.getThumbnail(timeInSeconds, optimalResolution)
        }

        // Safe to assert, because a DashManifest could only come from a non-null window.
        val activeSourceTimeline = windowTimeline!!

        // Index (relative to the source's first period) of the period containing the requested time
        var periodIndex: Int? = null

        // When A0 is true no period is searched, periodIndex stays null and the method returns
        // null without a warning.
        if (!activeSourceTimeline.A0) {
            val timelineOffsetUs = activeSourceTimeline.F0
                .takeIf { it != C.TIME_UNSET } ?: 0L
            val period = Timeline.Period()
            var currentPeriodIndex = 0
            for (index in activeSourceTimeline.firstPeriodIndex..activeSourceTimeline.lastPeriodIndex) {
                val activeSourcePeriod = timeline.getPeriod(index, period, false)
                // The requested time in microseconds minus the window offset. For example, 12.5 s
                // with an offset of 2 000 000 µs gives 10 500 000 µs.
                val offset = TimeUnitsKt.secondsToMicros(timeInSeconds) - timelineOffsetUs
                // A period matches when its window position is at most the offset and, unless f0
                // is unset, position plus f0 reaches it. With periods at 0 and 10 000 000 µs, both
                // with f0 10 000 000, an offset of 10 500 000 µs matches index 1.
                val periodInRange = activeSourcePeriod.positionInWindowUs.takeIf { it <= offset } != null &&
                    activeSourcePeriod.f0.takeIf { it != C.TIME_UNSET }
                        ?.let { it + activeSourcePeriod.positionInWindowUs >= offset } ?: true
                // The first match wins, so a time exactly on a boundary goes to the earlier
                // period. If no period matches, the result is null with no warning.
                if (periodInRange) {
                    periodIndex = currentPeriodIndex
                    break
                }

                currentPeriodIndex++
            }
        }

        val manifest = windowTimelineManifest
        val result = periodIndex?.let {
            when {
                // The index counts from the source's first period but is used directly as a
                // manifest period index. Out of range, it becomes a Failure that is reported as a
                // warning.
                it < 0 || it >= manifest.periodCount ->
                    ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: " +
                        "Invalid period index.")
                else -> {
                    val currentPeriod = manifest.getPeriod(it)
                    // A period with no image adaptation set yields Success(null), which returns
                    // null silently.
                    val thumbnailAdaptationSet = currentPeriod.adaptationSets
                        .firstOrNull { adaptationSet -> adaptationSet.type == TRACK_TYPE_IMAGE }
                        ?: return@let ThumbnailResult.Success(null)
                    val durationUntilCurrentAdaptationSet = currentPeriod.startMs
                    // Candidates are multi-segment representations whose sample MIME type passes
                    // the MimeTypes check. If none remain, the Failure below is returned.
                    val thumbnailPeriods = thumbnailAdaptationSet.representations
                        .filterIsInstance<Representation.MultiSegmentRepresentation>()
                        .filter { representation ->
                            MimeTypes.l(representation.format.sampleMimeType)
                        }

                    val representationDuration = manifest.e(it)

                    val firstPeriodDuration = manifest.a
                        .takeIf { time -> time != C.TIME_UNSET }
                        ?.let { time -> TimeUnitsKt.millisToSeconds(time) }
                        ?: 0.0
                    // The period start in seconds plus manifest.a as milliseconds, counting 0 when
                    // unset. For example, 30 000 ms and 5 000 ms give 35.0 s.
                    val startSeconds = TimeUnitsKt.millisToSeconds(durationUntilCurrentAdaptationSet) + firstPeriodDuration
                    val endSeconds = startSeconds + MediaUtils.toSeconds(representationDuration)

                    // With an unset period duration, any time from the period start on is accepted.
                    if (timeInSeconds >= startSeconds && (
                            representationDuration == C.TIME_UNSET || timeInSeconds <= endSeconds
                            )) {
                        val candidatePeriodsWithResolution = thumbnailPeriods.map { representation ->
                            val (tilesX, tilesY) = getThumbnailTiles(representation)
                            // Integer division gives the size of one tile. A 1280x720 sprite in a
                            // 5x4 grid gives 256x180.
                            val resX = representation.format.width / tilesX
                            val resY = representation.format.height / tilesY
                            Resolution(resX, resY) to representation
                        }

                        // Keeps the candidate whose tile size has the smallest Manhattan distance
                        // to the target, with the first one winning ties. For a 320x180 target,
                        // 256x180 (64) beats 480x270 (250).
                        val (thumbnailResolution, imageAdaptationSet) = candidatePeriodsWithResolution
                            .minByOrNull { (resolution, _) ->
                                ResolutionDistance.manhattanDistance(resolution, optimalResolution)
                            }
                            ?: return@let ThumbnailResult.Failure("Unable to retrieve DASH image adaptation " +
                                "thumbnail: No valid representation in image adaptation.")
                        // The segment is looked up by the time elapsed since the period start, in
                        // microseconds, bounded by the period duration.
                        val segmentIndex = imageAdaptationSet.g(
                            TimeUnitsKt.secondsToMicros(timeInSeconds) - TimeUnitsKt.secondsToMicros(startSeconds),
                            representationDuration,
                        )
                        val segmentDurationInMicroseconds = imageAdaptationSet.c(
                            segmentIndex,
                            C.TIME_UNSET,
                        )
                        val segmentDuration = MediaUtils.toSeconds(segmentDurationInMicroseconds)
                        // Adding startSeconds puts the segment start on the same scale as
                        // timeInSeconds.
                        val segmentStart = startSeconds + MediaUtils.toSeconds(imageAdaptationSet.b(segmentIndex))

                        // Same grid as computed for this representation's tile resolution.
                        val (xTiles, yTiles) = getThumbnailTiles(imageAdaptationSet)
                        val imageAdaptationRangedUri = imageAdaptationSet.f(segmentIndex)
                        // The segment's ranged URI is resolved against the base URL the selector
                        // picks from the representation's base URLs.
                        val baseUrl = dashBaseUrlRetrievalStrategy.selectUrl(imageAdaptationSet.baseUrls)
                        ThumbnailResult.Success(
                            dashThumbnailTranslator.thumbnailFactory.createThumbnail(
                                timeInSeconds,
                                ThumbnailImageInfo(thumbnailResolution, xTiles, yTiles),
                                ThumbnailSegment(
                                    segmentStart,
                                    segmentDuration,
                                    imageAdaptationRangedUri.resolveUriString(baseUrl),
                                ),
                            ),
                        )
                    } else {
                        ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: " +
                            "Requested time $timeInSeconds is not within a period.")
                    }
                }
            }
        } ?: return null

        // Only a Failure is reported, as a ThumbnailParsingFailed warning through
        // deficiencyService. A Success may still hold a null thumbnail.
        return when (result) {
            is ThumbnailResult.Failure -> {
                val warning = SourceEvent.Warning(SourceWarningCode.ThumbnailParsingFailed, result.message)
                deficiencyService.forwardWarning(warning)
                null
            }
            is ThumbnailResult.Success -> result.thumbnail
            else -> null
        }
    }

    /**
     * Removing the listener stops new timeline callbacks, cancelling the scope stops any running
     * load, and clearing drops loaded tracks.
     */
    override fun dispose() {
        exoPlayer.removePlayerListener(playerListener)
        scope.cancel()

        thumbnailTimelineStore.clear()
    }

    /**
     * The store is cleared synchronously, so until the new coroutine calls setTracks every store
     * lookup sees no tracks.
     */
    fun loadThumbnails(source: ThumbnailSource) {
        loadJob?.cancel()
        thumbnailTimelineStore.clear()

        loadJob = scope.launch {
            // A source of any other kind yields an empty list, leaving the store empty.
            val thumbnailTracks: List<ThumbnailTrack2> = when (source) {
                is ThumbnailSource.UrlThumbnailSource -> webVttThumbnailTrackParser.parse(source)
                is ThumbnailSource.ImpThumbnailSource -> ImageMediaPlaylistParseJob(source, impThumbnailParser).parse()
                else -> emptyList<ThumbnailTrack2>()
            }

            thumbnailTimelineStore.setTracks(thumbnailTracks)
        }
    }
}

private val logger = mo.c_2.d(ThumbnailService::class.java)

/** The engine's track type of image tracks. */
private const val TRACK_TYPE_IMAGE = 4

/** The tile grid (columns, rows) of a DASH image representation. */
private fun getThumbnailTiles(representation: Representation): Pair<Int, Int> =
    DashThumbnailTiles.getTileGrid(representation).let { it.f to it.s }
