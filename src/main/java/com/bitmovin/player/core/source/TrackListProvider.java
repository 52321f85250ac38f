package com.bitmovin.player.core.source;

import java.util.List;

/**
 * Lookup of sources by id, label or default, plus the active one.
 */
public interface TrackListProvider {
    InternalSource getActiveTrack();

    InternalSource getDefaultTrack();

    InternalSource getTrackById(String trackId);

    InternalSource getTrackByLabel(String label);

    List<InternalSource> getTracks();
}
