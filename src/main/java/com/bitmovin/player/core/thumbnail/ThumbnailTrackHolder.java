/*
 * Stores the current thumbnail tracks and answers lookups by time and preferred resolution.
 * getThumbnail picks the adaptive track nearest the requested resolution, falls back to vl.r_2.L
 * on the whole list when none is adaptive, then binary-searches that track's thumbnails with a
 * start-time comparison. setTracks and clear replace the list reference rather than changing the
 * list in place.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.search.ThumbnailStartComparison;
import com.bitmovin.player.core.source3.Resolution;
import com.bitmovin.player.core.source3.ResolutionDistance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.Intrinsics;

public final class ThumbnailTrackHolder implements ThumbnailTimelineStore {
    /**
     * Reassigned as a whole by setTracks and clear; getThumbnail reads it once into a local.
     */
    public List<? extends ThumbnailTrack2> tracks = vl.t_2.f;

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailTimelineStore
    public void setTracks(List<? extends ThumbnailTrack2> thumbnailTracks) {
        Intrinsics.f(thumbnailTracks, "tracks");
        // The new list is built from both the existing tracks and the given ones by vl.r_2.T.
        this.tracks = vl.r_2.T(this.tracks, thumbnailTracks);
    }

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailTimelineStore
    public Thumbnail getThumbnail(double time, Resolution targetResolution) {
        Thumbnail thumbnail;
        Intrinsics.f(targetResolution, "resolution");
        List<? extends ThumbnailTrack2> list = this.tracks;
        ArrayList destination = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ThumbnailTrack2.AdaptiveThumbnailTrack) {
                destination.add(obj);
            }
        }
        // pick the adaptive track whose resolution is closest to the requested one
        Iterator iterator = destination.iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                int minDistance = ResolutionDistance.manhattanDistance(((ThumbnailTrack2.AdaptiveThumbnailTrack) closest).resolution, targetResolution);
                do {
                    Object candidate = iterator.next();
                    int distance = ResolutionDistance.manhattanDistance(((ThumbnailTrack2.AdaptiveThumbnailTrack) candidate).resolution, targetResolution);
                    // The strict comparison keeps the earlier track on a tie, so list order breaks
                    // equal distances.
                    if (minDistance > distance) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        ThumbnailTrack2 track = (ThumbnailTrack2.AdaptiveThumbnailTrack) closest;
        if (track == null) {
            track = vl.r_2.L(list);
        }
        // No usable track, or a track without a thumbnail list, yields no thumbnail.
        List thumbnails = track != null ? track.getThumbnails() : null;
        if (thumbnails == null) {
            return null;
        }
        ThumbnailStartComparison comparison = new ThumbnailStartComparison(time);
        // binary search for a thumbnail matching the given time
        int low = 0;
        int size = thumbnails.size();
        cm.b_2.r(thumbnails.size(), 0, size);
        int high = size - 1;
        int index;
        while (true) {
            if (low > high) {
                // Not found: index becomes -(low + 1), which is always negative and leads to a
                // null result below.
                low++;
                index = -low;
                break;
            }
            // Addition binds tighter than >>>, so this is (low + high) >>> 1, an unsigned halving
            // that stays correct even if the sum overflows int.
            index = low + high >>> 1;
            int result = ((Number) comparison.invoke(thumbnails.get(index))).intValue();
            // A negative result moves the search right, a positive one moves it left, and zero
            // ends it with index on the match.
            if (result < 0) {
                low = index + 1;
                continue;
            }
            if (result <= 0) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            List<Thumbnail> thumbnails2 = track.getThumbnails();
            // When the previous thumbnail's end is not before the time, that earlier tile wins.
            // For example, with [10, 12] before a match [12, 14] and time 12, end 12 is not less
            // than 12, so [10, 12] is returned.
            if (index <= 0 || thumbnails2.get(index - 1).end < time) {
                thumbnail = thumbnails2.get(index);
            } else {
                thumbnail = thumbnails2.get(index - 1);
            }
        } else {
            thumbnail = null;
        }
        return thumbnail;
    }

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailTimelineStore
    public void clear() {
        this.tracks = vl.t_2.f;
    }
}
