/*
 * Turns the event streams of a source's DASH manifest into metadata events and scheduled samples.
 * Each change of the source's window information triggers a lookup of the source's manifest in the
 * current timeline; a missing, non-DASH or unchanged manifest is ignored. For a new manifest, the
 * event streams of every period are rebuilt into one set of metadata. Items not seen in the
 * previous set are reported through the event emitter, and the schedule is cleared and refilled
 * with the whole set. Disposal cancels the collection.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.LiveWindowInformation
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.playback2.PlayerEngine
import com.bitmovin.player.core.playback2.TimelineUtilsKt
import com.bitmovin.player.core.sourceactions.SourceStore2
import com.bitmovin.player.core.source3.ResettableSink
import com.bitmovin.player.core.source3.millisToSeconds
import com.bitmovin.player.core.source3.secondsToMicros
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DashEventStreamMetadataTranslator(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: SourceStore2,
    private val eventEmitter: SourceEventEmitter2,
    private val exoPlayer: PlayerEngine,
    private val schedule: ResettableSink<MetadataHolder>,
) : Disposable {

    /**
     * Owns the window-information collection started in init; cancelling it in dispose stops all
     * further parsing.
     */
    private val scope: CoroutineScope = scopeProvider.createScope()

    /**
     * Last manifest processed. It is compared by equality, so repeated window updates for the same
     * manifest cause no reparse, no events and no schedule reset.
     */
    private var manifest: DashManifest? = null
    /**
     * Metadata from the last processed manifest, used to decide which items are new. Being a set,
     * identical events collapse into one entry.
     */
    private var parsedMetadata: Set<Metadata> = emptySet()

    init {
        store.sourceState.windowInformation.asStateFlow()
            .onEach { window ->
                val newManifest =
                    TimelineUtilsKt.findWindowForSource(exoPlayer.currentTimeline, sourceId)
                        ?.manifest as? DashManifest

                // Only the currently timed-out window lookup matters, so a source without a DASH
                // manifest in the timeline produces nothing.
                if (newManifest == null || newManifest == manifest) return@onEach
                manifest = newManifest

                parsedMetadata =
                    (0 until newManifest.periodCount).fold(mutableSetOf<Metadata>()) { set, index ->
                        val period = newManifest.getPeriod(index)

                        period.eventStreams.fold(set) { innerSet, eventStream ->
                            // For every event stream, add the parsed metadata from any new
                            // event stream.
                            innerSet.addAll(
                                eventStream.presentationTimesUs.zip(eventStream.events) { pts, event -> pts to event }
                                    .map { (presentationTimeUs, event) ->
                                        var eventPresentationTimeMs = (presentationTimeUs / 1000) + period.startMs

                                        // Example: an event at 5,000,000 µs in a period starting
                                        // at 60,000 ms gives 65,000 ms, or 65 s. For live windows
                                        // the manifest's availability start time is added on top.
                                        if (window is LiveWindowInformation) {
                                            eventPresentationTimeMs += newManifest.availabilityStartTimeMs
                                        }

                                        Metadata(
                                            entries = listOf(
                                                EventMessage(
                                                    schemeIdUri = event.schemeIdUri,
                                                    value = event.value,
                                                    referenceDurationMs = if (event.durationMs == C.TIME_UNSET) {
                                                        // An unset duration becomes null, which later
                                                        // schedules the sample with a duration of 0.
                                                        null
                                                    } else {
                                                        event.durationMs
                                                    },
                                                    sequenceNumber = event.id,
                                                    messageData = event.messageData,
                                                ),
                                            ),
                                            time = eventPresentationTimeMs.millisToSeconds(),
                                        )
                                    }.fold(innerSet) { metadataSet, metadata ->
                                        if (metadata !in parsedMetadata) {
                                            // parsedMetadata still holds the previous manifest's
                                            // set here, because it is only reassigned once the
                                            // whole fold finishes. An event repeated across
                                            // manifest refreshes is therefore emitted only once.
                                            eventEmitter.emit(
                                                SourceEvent.MetadataParsed(metadata, "EMSG"),
                                            )
                                        }
                                        metadataSet.add(metadata)
                                        metadataSet
                                    },
                            )
                            innerSet
                        }

                        set
                    }

                parsedMetadata.map { metadata ->
                    MetadataHolder(metadata, "EMSG")
                }.let { metadataList ->
                    schedule.clear()
                    // The schedule was just cleared, so it ends up holding exactly the current
                    // manifest's metadata, including items that were already emitted.
                    metadataList.forEach { holder ->
                        val metadata = holder.metadata
                        // Only the first entry is used; an item with no entries gets a duration of
                        // 0.
                        val firstMessage = (0 until metadata.entries.size)
                            .map { entryIndex -> metadata.get(entryIndex) as EventMessage }
                            .firstOrNull()

                        val ptsUs = metadata.time.secondsToMicros()
                        // Example: a referenceDurationMs of 2,000 becomes 2,000,000 µs.
                        val durationUs = firstMessage?.referenceDurationMs?.times(1000) ?: 0L
                        schedule.onSample(holder, ptsUs, durationUs)
                    }
                }
            }
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
        // The manifest is not reset, so only the emptied set is affected.
        parsedMetadata = emptySet()
    }
}
