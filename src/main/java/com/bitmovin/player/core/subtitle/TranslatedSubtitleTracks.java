/*
 * Value pair of two subtitle track lists, side-loaded and manifest, with equality and hashing over
 * both. The constructor stores the passed lists themselves, so later changes to them show through
 * this object.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedSubtitleTracks {
    public final List<SubtitleTrack> sideLoadedSubtitleTracks;
    public final List<SubtitleTrack> manifestSubtitleTracks;

    public TranslatedSubtitleTracks(List<? extends SubtitleTrack> sideLoadedSubtitleTracks,
                                    List<? extends SubtitleTrack> manifestSubtitleTracks) {
        this.sideLoadedSubtitleTracks = (List<SubtitleTrack>) sideLoadedSubtitleTracks;
        this.manifestSubtitleTracks = (List<SubtitleTrack>) manifestSubtitleTracks;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TranslatedSubtitleTracks(sideLoadedSubtitleTracks=").append(sideLoadedSubtitleTracks)
                .append(", manifestSubtitleTracks=").append(manifestSubtitleTracks).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslatedSubtitleTracks)) {
            return false;
        }
        TranslatedSubtitleTracks other = (TranslatedSubtitleTracks) o;
        // List equality depends on order, so the same tracks in a different order make the objects
        // unequal.
        if (!Intrinsics.areEqual(sideLoadedSubtitleTracks, other.sideLoadedSubtitleTracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(manifestSubtitleTracks, other.manifestSubtitleTracks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced directly, so hashing expects neither to be null, unlike the
        // null-safe equals.
        int result = sideLoadedSubtitleTracks.hashCode() * 31;
        return manifestSubtitleTracks.hashCode() + result;
    }
}
