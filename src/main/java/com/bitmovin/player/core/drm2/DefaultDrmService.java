/*
 * Watches one source's window information and reports Widevine protection data found in that
 * source's HLS playlist. The constructor sets up DrmInitLambda as the collector of the source
 * store's window-information flow, in a scope made by the ScopeProvider. Each emission re-reads
 * the player's timeline, gathers qualifying scheme data from the playlist segments, and emits a
 * DrmDataParsed source event for each entry not already in drmDataCache. Entries found in the
 * cache at the start of a pass are not reported again. dispose hands that same scope to
 * CoroutineScopes.b.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.WindowInformation;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspending.SuspendLambda;

import ranges.IntIterator;
import ranges.IntRange;
import ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;

import lang.KotlinUnit;
import lang.ResultFailures;

import collections.CollectionUtilsKt;
import collections.EmptyList;
import collections.IntElementIterator;
import collections.ListAddAllKt;
import collections.ListPlusKt;

import flow.CollectFlow;
import flow.SharedFlowAdapter;

import kotlin.coroutines.Continuation;

import flowlaunch.Flows;

/* compiled from: DefaultDrmService.kt */
public final class DefaultDrmService implements DrmService {
    public final SourceEventEmitter2 eventEmitter;
    public final PlayerEngine exoPlayer;
    /**
     * Scheme data already reported. It only grows for the life of the service and is checked
     * before each emission.
     */
    public final ArrayList<DrmInitData.SchemeData> drmDataCache;
    public final CoroutineScope scope;
    /**
     * Selects which source's HLS manifest to look up in the shared timeline.
     */
    public final String sourceId;

    @DebugMetadata(c = "com.bitmovin.player.drm.DefaultDrmService$1", f = "DefaultDrmService.kt", l = {}, m = "invokeSuspend")
    class DrmInitLambda extends SuspendLambda implements Function2<WindowInformation, Continuation<? super KotlinUnit>, Object> {

        // Emits a DrmDataParsed event once for every Widevine PSSH box found in the current HLS playlist's segments.
        public final Object invokeSuspend(Object result) {
            ResultFailures.b(result);
            // The manifest is read from the current timeline on every emission, and the emitted
            // window information itself is not used. A null manifest makes the whole pass a no-op.
            HlsManifest manifest = TimelineUtilsKt.getHlsManifestForSource(exoPlayer.getCurrentTimeline(), sourceId);
            if (manifest != null) {
                Iterable segments = manifest.b.r;
                ArrayList schemeDatas = new ArrayList<>();
                for (HlsMediaPlaylist.Segment segment : (Iterable<HlsMediaPlaylist.Segment>) segments) {
                    // A segment whose u0 is null adds an empty list, so segments without
                    // protection data are harmless.
                    DrmInitData drmInitData = segment.u0;
                    List segmentSchemeDatas;
                    if (drmInitData != null) {
                        UUID widevineUuid = WidevineConfig.WIDEVINE_UUID;
                        // Copies each entry of drmInitData.f at the indices from RangesKt.B(0,
                        // f0), then keeps only the entries for which c(WIDEVINE_UUID) holds and t0
                        // is non-null.
                        IntRange indices = RangesKt.B(0, drmInitData.f0);
                        ArrayList allSchemeDatas = new ArrayList<>(CollectionUtilsKt.y(indices, 10));
                        IntElementIterator iterator = indices.iterator();
                        while (iterator.hasNext()) {
                            int index = iterator.nextInt();
                            allSchemeDatas.add(drmInitData.f[index]);
                        }
                        ArrayList widevineSchemeDatas = new ArrayList<>();
                        for (Object item : allSchemeDatas) {
                            DrmInitData.SchemeData data = (DrmInitData.SchemeData) item;
                            if (data.c(widevineUuid) && data.t0 != null) {
                                widevineSchemeDatas.add(item);
                            }
                        }
                        segmentSchemeDatas = ListPlusKt.c0(widevineSchemeDatas);
                    } else {
                        segmentSchemeDatas = EmptyList.f;
                    }
                    ListAddAllKt.B(schemeDatas, segmentSchemeDatas);
                }
                Iterable distinctSchemeDatas = ListPlusKt.c0(ListPlusKt.f0(schemeDatas));
                ArrayList newSchemeDatas = new ArrayList<>();
                for (Object item : distinctSchemeDatas) {
                    DrmInitData.SchemeData data = (DrmInitData.SchemeData) item;
                    // The check relies on SchemeData equality, so an entry equal to one already
                    // cached is skipped even when it is a different object.
                    if (!drmDataCache.contains(data)) {
                        newSchemeDatas.add(item);
                    }
                }
                for (DrmInitData.SchemeData data : (ArrayList<DrmInitData.SchemeData>) newSchemeDatas) {
                    // The entry is cached before the event is emitted, so it counts as reported
                    // even if emit throws.
                    drmDataCache.add(data);
                    byte[] psshData = data.t0;
                    // The filter above already required t0 to be non-null. This guard repeats that
                    // check before the bytes are wrapped as a PsshBox DrmData.
                    if (psshData != null) {
                        eventEmitter.emit(new SourceEvent.DrmDataParsed(new DrmData(psshData, DrmData.Type.PsshBox)));
                    }
                }
            }
            return KotlinUnit.a;
        }

        public DrmInitLambda(Continuation<? super DrmInitLambda> $completion) {
            super(2, (Continuation) $completion);
        }

        // Builds a fresh lambda for each emission and drops the value. This is why invokeSuspend
        // reads everything from the outer instance's fields.
        public final Continuation<kotlin.Unit> create(Object value, Continuation<?> $completion) {
            return (Continuation<kotlin.Unit>) (Continuation) new DrmInitLambda((Continuation) $completion);
        }

        public final Object invoke(WindowInformation p1, Continuation<? super KotlinUnit> continuation) {
            return ((DrmInitLambda) (Object) create(p1, continuation)).invokeSuspend(KotlinUnit.a);
        }
    }

    /**
     * Rejects any null argument. The collector is set up during construction, so the service needs
     * no separate start call.
     */
    public DefaultDrmService(String sourceId, ScopeProvider scopeProvider, SourceStore2 store, SourceEventEmitter2 eventEmitter, PlayerEngine exoPlayer) {
        Intrinsics.f(sourceId, "sourceId");
        Intrinsics.f(scopeProvider, "scopeProvider");
        Intrinsics.f(store, "store");
        Intrinsics.f(eventEmitter, "eventEmitter");
        Intrinsics.f(exoPlayer, "exoPlayer");
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.drmDataCache = new ArrayList();
        this.scope = scopeProvider.createScope(null);
        Flows.o(new CollectFlow(new SharedFlowAdapter(store.getSourceState().windowInformation.flow()), new DrmInitLambda(null)), this.scope);
    }

    public void dispose() {
        CoroutineScopes.b(this.scope);
    }
}
