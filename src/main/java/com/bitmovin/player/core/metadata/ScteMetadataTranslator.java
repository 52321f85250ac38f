/*
 * For each window information value it receives, looks up the current HLS media playlist for
 * sourceId in the player's timeline. When that playlist differs from the last one handled, its
 * SCTE tags are shifted by the window offset. Tags not seen before are converted and emitted as
 * SourceEvent.MetadataParsed of type "SCTE", and the schedule is rebuilt from every shifted tag.
 * playlist and seenTags carry state between runs: playlist skips repeat work for an unchanged
 * playlist, and seenTags keeps a tag from being emitted twice, while scheduling is redone in full
 * each time.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.ScteTag;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.WindowInformation;
import com.bitmovin.player.core.cast2.WindowTimeKt;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.media.MetadataConverter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;
import com.bitmovin.player.core.source3.ResettableSink;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import gm.p_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import sm.c0_2;
import sm.d0_2;

import vl.n_2;

import vm.r0_2;
import vm.x_2;

/**
 * Listens for SCTE attachments to HLS media playlists. Emits newly seen SCTE metadata to
 * [eventEmitter] and schedules all SCTE tags on [schedule].
 */
public final class ScteMetadataTranslator implements MetadataTranslator {
    public ScteMetadataTranslator(
        String sourceId,
        ScopeProvider scopeProvider,
        SourceStore2 store,
        SourceEventEmitter2 eventEmitter,
        PlayerEngine exoPlayer,
        ResettableSink<MetadataHolder> schedule
    ) {
        kotlinx.coroutines.flow.StateFlow<WindowInformation> windowInformationFlow;
        x_2 flow;

        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
        seenTags = new HashSet<>();

        // The scope owns the collector started at the end of the constructor.
        this.scope = ScopeProvider.DefaultImpls.createScope$default(scopeProvider, null, 1, null);

        // Window information comes from this source's state in store.
        windowInformationFlow = store.getSourceState().windowInformation.flow();
        flow = new x_2(windowInformationFlow);

        @am.e_2(
            c = "com.bitmovin.player.metadata.DefaultScteMetadataTranslator$1",
            f = "ScteMetadataTranslator.kt",
            l = {},
            m = "invokeSuspend"
        )
        final class ScteCollector extends am.i_2 implements p_2<Object, Object, Object> {
            public Object value;

            public ScteCollector(yl.d_2<? super ScteCollector> completion) {
                super(2, (yl.d_2) completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                zl.a_2 suspended = zl.a_2.COROUTINE_SUSPENDED;

                ul.k_2.b($result);

                WindowInformation windowInformation = (WindowInformation) value;
                ScteMetadataTranslator translator = ScteMetadataTranslator.this;

                // No HLS manifest for this source yields a null playlist.
                HlsManifest hlsManifestForSource = TimelineUtilsKt.getHlsManifestForSource(
                    translator.exoPlayer.getCurrentTimeline(), translator.sourceId
                );

                HlsMediaPlaylist newPlaylist;
                if (hlsManifestForSource != null) {
                    newPlaylist = hlsManifestForSource.mediaPlaylist;
                } else {
                    newPlaylist = null;
                }

                // An equal playlist does nothing, even if the window offset has changed since.
                if (!Objects.equals(translator.playlist, newPlaylist)) {
                    // Set before processing; a null playlist is recorded but leaves the schedule
                    // as it was.
                    translator.playlist = newPlaylist;
                    if (newPlaylist != null) {
                        // Window offset is in milliseconds and tag times in microseconds, e.g. an
                        // offset of 12500 ms adds 12500000 to each tag.b.
                        long windowOffsetMilli = WindowTimeKt.getWindowOffset(windowInformation) * 1000;

                        Iterable<ScteTag> scteTags = newPlaylist.scteTags;
                        // Each tag is copied with b shifted and a and c unchanged; the playlist's
                        // own tags are not modified.
                        ArrayList<ScteTag> shifted = new ArrayList<>(n_2.y(scteTags, 10));
                        for (ScteTag tag : scteTags) {
                            shifted.add(new ScteTag(tag.a, tag.b + windowOffsetMilli, tag.c));
                        }

                        HashSet<ScteTag> seen = translator.seenTags;
                        ArrayList<ScteTag> unseen = new ArrayList<>();
                        // Uses ScteTag equality on shifted values, so a tag with b 1000000 seen at
                        // offset 0 and seen again at offset 2000 ms, giving b 3000000, counts as
                        // new.
                        for (ScteTag tag : shifted) {
                            if (!seen.contains(tag)) {
                                unseen.add(tag);
                            }
                        }

                        ArrayList<Metadata> newMetadata = new ArrayList<>(n_2.y(unseen, 10));
                        for (ScteTag tag : unseen) {
                            seen.add(tag);
                            newMetadata.add(MetadataConverter.convertScteTag(tag));
                        }

                        // Emission of new tags comes before the schedule is rebuilt.
                        for (Metadata metadata : newMetadata) {
                            translator.eventEmitter.emit(new SourceEvent.MetadataParsed(metadata, "SCTE"));
                        }

                        // Cleared and refilled with every shifted tag, including ones already
                        // emitted, each placed at its shifted b.
                        translator.schedule.clear();
                        for (ScteTag tag : shifted) {
                            translator.schedule.onSample(
                                new MetadataHolder(MetadataConverter.convertScteTag(tag), "SCTE"),
                                tag.b,
                                0L
                            );
                        }
                    }
                }

                return ul.w_2.a;
            }

            @Override
            public final yl.d_2<ul.w_2> create(Object value, yl.d_2<?> completion) {
                ScteCollector collector = new ScteCollector((yl.d_2) completion);
                collector.value = value;
                return (yl.d_2<ul.w_2>) (yl.d_2) collector;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                ScteCollector collector = (ScteCollector) (Object) create(value, yl.d_2.of((kotlin.coroutines.Continuation) completion));
                ul.w_2 unit = ul.w_2.a;
                collector.invokeSuspend(unit);
                return unit;
            }
        }

        ScteCollector collector = new ScteCollector(null);
        // Comes last so every field the collector reads is assigned before it starts.
        ak.g_2.o(new vm.y_2(flow, collector), scope);
    }

    public final String sourceId;

    public final SourceStore2 store;

    public final SourceEventEmitter2 eventEmitter;

    public final PlayerEngine exoPlayer;

    public final ResettableSink<MetadataHolder> schedule;

    /**
     * Last playlist handled; null at first and whenever no HLS manifest was found.
     */
    public HlsMediaPlaylist playlist;

    /**
     * Shifted tags already emitted; kept across playlist changes, so a tag repeated in a later
     * playlist is not emitted again.
     */
    public final HashSet<ScteTag> seenTags;

    public final kotlinx.coroutines.CoroutineScope scope;

    @Override
    public final void dispose() {
        d0_2.b(scope);
    }
}
