/*
 * Holds thumbnail tracks set through setTracks, looks up a Thumbnail by time and resolution, and
 * can be cleared.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.source3.Resolution;

import java.util.List;

public interface ThumbnailTimelineStore {
    void clear();

    Thumbnail getThumbnail(double time, Resolution resolution);

    void setTracks(List<? extends ThumbnailTrack2> tracks);
}
