/*
 * Turns the stored state of one source into track selector parameters, starting from a builder
 * copied from the base parameters. It adds an audio override built from the preferred audio track,
 * or the active one, together with the preferred audio quality. It adds a video override for any
 * video quality other than auto, and it configures the type-3 renderer from the selected subtitle
 * track. Lookups go through TrackSelectionUtil against the mapped track info for the period. When
 * either the state or the source cannot be found by id, the base parameters come back unchanged.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.TrackSelectionOverride;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.mediasource.PeriodUid;
import com.bitmovin.player.core.mediasource.TrackGroupFormatter;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.SourceStateKt;
import com.bitmovin.player.core.sourceactions.StateStore;
import com.bitmovin.player.core.quality.TimeProvider;
import com.bitmovin.player.core.audio.AudioTrackEntry;

import hm.j0_2;

import java.util.List;

import app.core.ql2;

public final class DefaultTrackParametersResolver implements TrackParametersResolver {

    public final StateStore store;
    public final TrackListProvider sourceProvider;

    public DefaultTrackParametersResolver(StateStore store, TrackListProvider sourceProvider) {
        this.store = store;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final DefaultTrackSelector.Parameters resolve(DefaultTrackSelector.Parameters baseParameters, String sourceId, MediaPeriodId mediaPeriodId, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        SourceState state = (SourceState) store.findState(j0_2.a(SourceState.class), sourceId);
        if (state == null) {
            return baseParameters;
        }
        // Looked up by the same id; a null here also returns early, before any builder is made.
        InternalSource internalSource = sourceProvider.getTrackByLabel(sourceId);
        if(internalSource == null){
            return baseParameters;
        }
        DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(baseParameters);

        // The active audio track is used only when the period being resolved is the one the state
        // reports as playing; for any other period it counts as absent.
        boolean sourceIsActive = ql2.a(PeriodUid.Companion.fromUid(mediaPeriodId.a), state.playingPeriodId.getValue());
        Track selectedAudioTrack;
        if (sourceIsActive) {
            AudioTrackEntry activeAudioTrackEntry = SourceStateKt.selectedAudioTrackEntry(state);
            selectedAudioTrack = activeAudioTrackEntry != null ? activeAudioTrackEntry.track : null;
        } else {
            selectedAudioTrack = null;
        }
        AudioTrackIdStorage audioTrackIdStorage = internalSource.getEnvironment();
        AudioTrack audioTrack = (AudioTrack) state.preferredAudioTrack.getValue();
        AudioQuality selectedAudioQuality = state.preferredAudioQuality.getValue();
        // Audio is overridden only if a preferred track exists or the preferred quality id is not
        // "auto"; with neither, audio is left to the base parameters.
        if (audioTrack != null || !ql2.a(selectedAudioQuality.id, "auto")) {
            TrackGroup trackGroup = audioTrack != null ? TrackSelectionUtil.findTrackGroup(mappedTrackInfo, audioTrackIdStorage.findTrackGroup(audioTrack.id)) : null;
            TrackGroup activeTrackGroup = selectedAudioTrack != null ? TrackSelectionUtil.findTrackGroup(mappedTrackInfo, audioTrackIdStorage.findTrackGroup(selectedAudioTrack.id)) : null;
            // The preferred track wins, and the active track is the fallback, for example when the
            // preferred track's group is not found in this period's mapped info.
            TrackGroup targetGroup = trackGroup != null ? trackGroup : activeTrackGroup;

            if (targetGroup != null) {
                List trackIndices = getTrackIndices(selectedAudioQuality, targetGroup);
                builder.f(new TrackSelectionOverride(targetGroup, trackIndices));
            }
        }

        VideoQuality selectedVideoQuality = state.selectedVideoQuality.getValue();
        // A quality other than TimeProvider.AUTO is matched by id among the formats of renderers
        // of type 2, and that single group and format index are pinned; an unmatched id adds
        // nothing.
        if (!ql2.a(selectedVideoQuality, TimeProvider.AUTO)) {
            m3.a_2 videoTrackFormat = TrackSelectionUtil.findTrackFormat(mappedTrackInfo, selectedVideoQuality.id, 2);
            if (videoTrackFormat != null) {
                builder.f(new TrackSelectionOverride(videoTrackFormat.a, cm.b_2.n(videoTrackFormat.b)));
            }
        }

        SubtitleTrack subtitleTrack = (SubtitleTrack) state.selectedSubtitleTrack.getValue();
        // builder.m gets the type-3 renderer index with true when no subtitle track is selected
        // and false otherwise; a matching subtitle format is then added through builder.l rather
        // than builder.f.
        if (subtitleTrack == null) {
            builder.m(TrackSelectionUtil.getRendererIndex(mappedTrackInfo, 3), true);
        } else {
            builder.m(TrackSelectionUtil.getRendererIndex(mappedTrackInfo, 3), false);
            m3.a_2 subtitleFormat = TrackSelectionUtil.findTrackFormat(mappedTrackInfo, subtitleTrack.id, 3);
            if (subtitleFormat != null) {
                builder.l(new TrackSelectionOverride(subtitleFormat.a, cm.b_2.n(subtitleFormat.b)));
            }
        }

        return new DefaultTrackSelector.Parameters(builder);
    }

    /**
     * Scans the group's formats in order and keeps the first whose f equals the quality id: with
     * format ids "a", "b", "c" and quality id "b", the result holds index 1. An "auto" quality or
     * an id with no match yields vl.t_2.f instead of a single index.
     */
    private static List<Integer> getTrackIndices(AudioQuality selectedAudioQuality, TrackGroup targetGroup) {
        List trackIndices;
        if (ql2.a(selectedAudioQuality.id, "auto")) {
            trackIndices = vl.t_2.f;
        } else {
            Iterable formats = TrackGroupFormatter.toFormatList(targetGroup);
            Integer audioQualityIndex = null;
            int index = 0;

            for (Object element : formats) {
                Format format = (Format) element;
                if (ql2.a(format.f, selectedAudioQuality.id)) {
                    audioQualityIndex = index;
                    // The break keeps the first match when several formats share the id.
                    break;
                }
                index++;
            }

            trackIndices = audioQualityIndex != null ? cm.b_2.n(audioQualityIndex) : vl.t_2.f;

        }
        return trackIndices;
    }
}
