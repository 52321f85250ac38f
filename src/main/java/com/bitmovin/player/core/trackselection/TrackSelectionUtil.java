/*
 * Static lookups over mapped track info used to build overrides: the first renderer of a given
 * track type, a group among the first type-1 renderer's groups that equals a given one, and the
 * group and format position whose id matches. Each search walks its arrays in index order, and
 * getRendererIndex signals that no renderer of the type exists by returning -1.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector;

import app.core.ql2;

public final class TrackSelectionUtil {

    // Index of the first renderer of the given track type, or -1
    public static final int getRendererIndex(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int trackType) {
        int rendererCount = mappedTrackInfo.a;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (mappedTrackInfo.b[rendererIndex] == trackType) {
                return rendererIndex;
            }
        }

        return -1;
    }

    /**
     * Searches only the first renderer of type 1. The index from getRendererIndex is used without
     * a check, so the mapped info must contain such a renderer. Returns null when no group is
     * equal.
     */
    public static final TrackGroup findTrackGroup(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, TrackGroup group) {
        int rendererIndex = getRendererIndex(mappedTrackInfo, 1);
        TrackGroupArray trackGroups = mappedTrackInfo.c[rendererIndex];
        int trackGroupNumber = trackGroups.f;
        TrackGroup result = null;

        for (int index = 0; index < trackGroupNumber; ++index) {
            TrackGroup currentGroup = trackGroups.a(index);
            // There is no break, so when several groups are equal, the last one found is the one
            // returned.
            if (ql2.a(currentGroup, group)) {
                result = trackGroups.a(index);
            }
        }

        return result;
    }

    /**
     * Returns the first match across all groups of the first renderer of the given type, as an
     * m3.a_2 built from that group and the format's position within it. Returns null when the type
     * has no renderer or no format's f equals id.
     */
    public static final m3.a_2 findTrackFormat(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            String id,
            int trackType) {
        int rendererIndex = getRendererIndex(mappedTrackInfo, trackType);
        if (rendererIndex == -1) {
            return null;
        } else {
            int trackGroupNumber = mappedTrackInfo.c[rendererIndex].f;

            for (int groupIndex = 0; groupIndex < trackGroupNumber; ++groupIndex) {
                int formatNumber = mappedTrackInfo.c[rendererIndex].a(groupIndex).f;

                for (int formatIndex = 0; formatIndex < formatNumber; ++formatIndex) {
                    if (ql2.a(mappedTrackInfo.c[rendererIndex].a(groupIndex).f0[formatIndex].f, id)) {
                        return new m3.a_2(mappedTrackInfo.c[rendererIndex].a(groupIndex), formatIndex);
                    }
                }
            }

            return null;
        }
    }
}
