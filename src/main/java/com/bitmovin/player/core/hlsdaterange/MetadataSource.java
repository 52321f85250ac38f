/*
 * Turns the EXT-X-DATERANGE tags of one source's current HLS media playlist into date-range
 * metadata. The constructor subscribes to the source's window information. On each update it looks
 * up the source's manifest in the player's timeline and parses its media playlist when that
 * differs from the last one handled. It then shifts every range start so it is relative to the
 * window start, emits a MetadataParsed event for each range ID not seen before, and rebuilds the
 * schedule sink from all parsed ranges. Parse failures become source warnings, and dispose cancels
 * the subscription's scope and forgets the seen IDs.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.WindowInformation;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.source3.ResettableSink;
import com.bitmovin.player.core.source3.TimeUnitsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspendruntime.SuspendLambda;

import app.core.Intrinsics;

import lists.CollectionIndex;

import flowlaunch.FlowExtensions;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;

import basics.KotlinUnit;
import basics.ResultFailures;

import collections.CollectionUtilsKt;

import flows.SharedFlowAdapter;
import flows.TransformingFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MetadataSource implements DateRangeSession {
    public final ResettableSink<MetadataHolder> schedule;
    public final PlaylistDateRangeParser metadataParser;
    public final SourceEventListener deficiencyService;
    public final SourceEventEmitter2 eventEmitter;
    public final PlayerEngine exoPlayer;
    /**
     * IDs of ranges already announced through MetadataParsed events. A range whose ID is in this
     * set is still scheduled but is not emitted again. dispose clears it.
     */
    public final LinkedHashSet seenIds;
    /**
     * Own scope, made from the scope provider; the window collection runs in it, so cancelling it
     * in dispose stops further updates.
     */
    public final CoroutineScope scope;
    public final String sourceId;
    /**
     * Media playlist of the last processed update, compared by equality so that a window change
     * with an unchanged playlist does no work. It is set before parsing, so a playlist that failed
     * to parse is not tried again until a different one arrives.
     */
    public HlsMediaPlaylist lastPlaylist;

    public MetadataSource(String str, ScopeProvider scopeProvider, SourceStore2 store, SourceEventEmitter2 eventEmitter, PlayerEngine exoPlayer, ResettableSink<MetadataHolder> resettableSink, PlaylistDateRangeParser playlistDateRangeParser, SourceEventListener deficiencyService) {
        Intrinsics.checkNotNullParameter(str, "sourceId");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(resettableSink, "schedule");
        Intrinsics.checkNotNullParameter(playlistDateRangeParser, "metadataParser");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        this.sourceId = str;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = resettableSink;
        this.metadataParser = playlistDateRangeParser;
        this.deficiencyService = deficiencyService;
        this.scope = scopeProvider.createScope(null);
        this.seenIds = new LinkedHashSet();
        // The window-information state flow of this source in the store is the only trigger for
        // updates.
        kotlinx.coroutines.flow.StateFlow<WindowInformation> windowFlow = store.getSourceState().windowInformation.flow();
        SharedFlowAdapter windowUpdates = new SharedFlowAdapter(windowFlow);

        // Re-parses the date ranges of the media playlist whenever the window information changes
        @DebugMetadata(c = "com.bitmovin.player.metadata.daterange.DefaultDateRangeMetadataTranslator$1", f = "DateRangeMetadataTranslator.kt", l = {}, m = "invokeSuspend")
        final class PlaylistUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object windowInformation;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                ResultFailures.throwOnFailure(result);
                WindowInformation window = (WindowInformation) this.windowInformation;
                // The manifest is read from the player's current timeline at the time of the
                // update; the window information only supplies the start time.
                HlsManifest manifest = TimelineUtilsKt.getHlsManifestForSource(MetadataSource.this.exoPlayer.getCurrentTimeline(), MetadataSource.this.sourceId);
                // When there is no HLS manifest for this source yet, nothing is parsed and
                // lastPlaylist stays unchanged, so the next update tries again.
                if (manifest == null) {
                    return KotlinUnit.INSTANCE;
                }
                if (Intrinsics.areEqual(MetadataSource.this.lastPlaylist, manifest.mediaPlaylist)) {
                    return KotlinUnit.INSTANCE;
                }
                MetadataSource source = MetadataSource.this;
                HlsMediaPlaylist mediaPlaylist = manifest.mediaPlaylist;
                source.lastPlaylist = mediaPlaylist;
                Intrinsics.checkNotNullExpressionValue(mediaPlaylist, "mediaPlaylist");
                // Window start in seconds. Subtracting it makes each range start relative to the
                // window: a window start of 1000000 ms (1000 s) and a range start of 1012.5 s give
                // 12.5 s.
                double windowStart = TimeUnitsKt.millisToSeconds(window.windowStartTime);
                DateRangeResult parseResult = source.metadataParser.parse(mediaPlaylist);
                if (parseResult instanceof DateRangeResult.Success) {
                    Iterable parsed = ((DateRangeResult.Success) parseResult).result;
                    ArrayList shifted = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(parsed, 10));
                    for (DateRangeMetadata metadata : (Iterable<DateRangeMetadata>) parsed) {
                        shifted.add(DateRangeMetadata.copyWithStartTime(metadata, metadata.startTime - windowStart, null, 123));
                    }
                    ArrayList unseen = new ArrayList<>();
                    for (Object item : shifted) {
                        DateRangeMetadata metadata = (DateRangeMetadata) item;
                        // Filtering uses only the ID, so a range that comes back under a known ID
                        // with changed attributes is not emitted again.
                        if (!source.seenIds.contains(metadata.id)) {
                            unseen.add(item);
                        }
                    }
                    ArrayList ids = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(unseen, 10));
                    for (DateRangeMetadata metadata : (ArrayList<DateRangeMetadata>) unseen) {
                        ids.add(metadata.id);
                    }
                    source.seenIds.addAll(ids);
                    for (DateRangeMetadata metadata : (ArrayList<DateRangeMetadata>) unseen) {
                        // Each new range gets its own MetadataParsed event, tagged DATERANGE, at
                        // its shifted start time in seconds.
                        source.eventEmitter.emit(new SourceEvent.MetadataParsed(new Metadata(CollectionIndex.listOf(metadata), metadata.startTime), "DATERANGE"));
                    }
                    // The schedule is rebuilt from scratch with every shifted range of the current
                    // playlist, seen or not, so ranges that drop out of the playlist also drop out
                    // of the schedule.
                    source.schedule.clear();
                    for (DateRangeMetadata metadata : (ArrayList<DateRangeMetadata>) shifted) {
                        ResettableSink<MetadataHolder> schedule = source.schedule;
                        double startTime;
                        MetadataHolder holder = new MetadataHolder(new Metadata(CollectionIndex.listOf(metadata),
                                startTime = metadata.startTime), "DATERANGE");
                        // Start converted from seconds to microseconds for the sink.
                        long startUs = TimeUnitsKt.secondsToMicros(startTime);
                        Double duration = metadata.duration;
                        // A range without a duration is scheduled with a length of 0 µs. For
                        // example, a start of 12.5 s and a duration of 3 s give 12500000 µs and
                        // 3000000 µs.
                        schedule.onSample(holder, startUs, duration != null ? TimeUnitsKt.secondsToMicros(duration.doubleValue()) : 0L);
                    }
                } else {
                    // Any result that is neither Success nor Failure throws.
                    if (!(parseResult instanceof DateRangeResult.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A failed parse emits no events and leaves the schedule as it was; it only
                    // reports the failure reason as a MetadataParsingFailed warning.
                    source.deficiencyService.reportWarning(SourceWarningCode.MetadataParsingFailed, ((DateRangeResult.Failure) parseResult).reason);
                }
                return KotlinUnit.INSTANCE;
            }

            public PlaylistUpdateAction(Continuation<? super PlaylistUpdateAction> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
                // Each emitted window value gets a fresh action instance that carries it, so runs
                // never share the windowInformation field.
                PlaylistUpdateAction action = new PlaylistUpdateAction((Continuation) continuation);
                action.windowInformation = value;
                return (Continuation<kotlin.Unit>) (Continuation) action;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                // Runs the update to completion at once; invokeSuspend never returns the suspended
                // marker.
                return ((PlaylistUpdateAction) (Object) create((WindowInformation) value, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            }
        }
        PlaylistUpdateAction action = new PlaylistUpdateAction(null);
        // Collection is launched in this object's scope while the constructor is still running.
        FlowExtensions.launchIn(new TransformingFlow(windowUpdates, action), this.scope);
    }

    @Override // com.bitmovin.player.core.hlsdaterange.DateRangeSession
    public void dispose() {
        // Cancels the scope that runs the window collection.
        CoroutineScopes.cancel(this.scope);
        // Forgets the announced IDs; lastPlaylist and the schedule are left as they are.
        this.seenIds.clear();
    }
}
