// Stand-in for the media engine's mapping track selector (MappingTrackSelector): maps each track
// group to the first renderer of its type, then lets its subclass select per renderer.
package com.bitmovin.media3.exoplayer.trackselection;

import android.util.Pair;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.RendererConfiguration;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

public abstract class MappingTrackSelector extends TrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;

    /** The mapped track info of the last selection, or null before the first. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    public abstract Pair<RendererConfiguration[], ExoTrackSelection[]> k(MappedTrackInfo mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, Boolean isAudioVideoSeparated);

    @Override
    public final TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups, MediaSource.MediaPeriodId periodId, Timeline timeline, Boolean isAudioVideoSeparated) {
        int rendererCount = rendererCapabilities.length;
        List<List<TrackGroup>> rendererGroups = new ArrayList<>();
        List<List<int[]>> rendererSupports = new ArrayList<>();
        for (int i = 0; i <= rendererCount; i++) {
            rendererGroups.add(new ArrayList<>());
            rendererSupports.add(new ArrayList<>());
        }
        for (int groupIndex = 0; groupIndex < trackGroups.f; groupIndex++) {
            TrackGroup group = trackGroups.a(groupIndex);
            int rendererIndex = rendererCount;
            int[] bestSupport = new int[group.f];
            int bestScore = 0;
            for (int r = 0; r < rendererCount; r++) {
                int[] support = new int[group.f];
                int score = 0;
                for (int t = 0; t < group.f; t++) {
                    support[t] = rendererCapabilities[r].supportsFormat(group.f0[t]);
                    score = Math.max(score, support[t] & 7);
                }
                if (score > bestScore) {
                    bestScore = score;
                    rendererIndex = r;
                    bestSupport = support;
                }
            }
            rendererGroups.get(rendererIndex).add(group);
            rendererSupports.get(rendererIndex).add(bestSupport);
        }
        TrackGroupArray[] rendererTrackGroups = new TrackGroupArray[rendererCount];
        int[][][] formatSupport = new int[rendererCount][][];
        int[] rendererTrackTypes = new int[rendererCount];
        for (int r = 0; r < rendererCount; r++) {
            rendererTrackGroups[r] = new TrackGroupArray(rendererGroups.get(r).toArray(new TrackGroup[0]));
            formatSupport[r] = rendererSupports.get(r).toArray(new int[0][]);
            rendererTrackTypes[r] = rendererCapabilities[r].e();
        }
        TrackGroupArray unmapped = new TrackGroupArray(rendererGroups.get(rendererCount).toArray(new TrackGroup[0]));
        MappedTrackInfo mappedTrackInfo = new MappedTrackInfo(rendererTrackTypes, rendererTrackGroups, formatSupport, unmapped);
        currentMappedTrackInfo = mappedTrackInfo;
        // Mixed MIME type adaptation support is passed as all zeros; Media3 asks each renderer for
        // it.
        Pair<RendererConfiguration[], ExoTrackSelection[]> result = k(mappedTrackInfo, formatSupport, new int[rendererCount], periodId, timeline, isAudioVideoSeparated);
        return new TrackSelectorResult(result.first, result.second, buildTracks(mappedTrackInfo, result.second), mappedTrackInfo);
    }

    private static Tracks buildTracks(MappedTrackInfo info, ExoTrackSelection[] selections) {
        List<Tracks.Group> groups = new ArrayList<>();
        for (int r = 0; r < info.a; r++) {
            TrackGroupArray rendererGroups = info.c[r];
            for (int g = 0; g < rendererGroups.f; g++) {
                TrackGroup group = rendererGroups.a(g);
                boolean[] selected = new boolean[group.f];
                ExoTrackSelection selection = selections[r];
                if (selection != null && selection.j() == group) {
                    for (int i = 0; i < selection.length(); i++) {
                        selected[selection.getIndexInTrackGroup(i)] = true;
                    }
                }
                int[] support = new int[group.f];
                for (int t = 0; t < group.f; t++) {
                    support[t] = info.d[r][g][t] & 7;
                }
                // Any group of more than one track counts as adaptive; Media3 also checks the
                // renderer's adaptive support.
                groups.add(new Tracks.Group(group, group.f > 1, support, selected));
            }
        }
        return new Tracks(groups);
    }

    /** Groups of each renderer and how well it handles them. */
    public static final class MappedTrackInfo {
        /** Number of renderers. */
        public final int a;
        /** Track type of each renderer. */
        public final int[] b;
        /** Track groups of each renderer. */
        public final TrackGroupArray[] c;
        /** Format support, by renderer, group and track. */
        public final int[][][] d;
        /** Groups no renderer handles. */
        public final TrackGroupArray e;

        public MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups, int[][][] rendererFormatSupports, TrackGroupArray unmappedTrackGroups) {
            this.a = rendererTrackTypes.length;
            this.b = rendererTrackTypes;
            this.c = rendererTrackGroups;
            this.d = rendererFormatSupports;
            this.e = unmappedTrackGroups;
        }

        public int getRendererCount() {
            return a;
        }

        public int getRendererType(int rendererIndex) {
            return b[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return c[rendererIndex];
        }

        public int getTrackSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return d[rendererIndex][groupIndex][trackIndex] & 7;
        }
    }
}
