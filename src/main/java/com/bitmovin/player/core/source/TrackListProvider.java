/*
 * Lookup contract for sources. Its default track-named methods forward one-to-one to the source
 * methods: active maps to active, default to active-or-null, by-id to getSource, and the list to
 * getSources.
 */
package com.bitmovin.player.core.source;

import java.util.List;

public interface TrackListProvider {
    InternalSource getActiveSource();

    InternalSource getActiveSourceOrNull();

    InternalSource getSource(String id);

    InternalSource getSourceOrNull(String id);

    List<InternalSource> getSources();

    default InternalSource getActiveTrack() {
        return getActiveSource();
    }

    default InternalSource getDefaultTrack() {
        return getActiveSourceOrNull();
    }

    default InternalSource getTrackById(String trackId) {
        return getSource(trackId);
    }

    /**
     * The label is passed on unchanged as the id for getSourceOrNull.
     */
    default InternalSource getTrackByLabel(String label) {
        return getSourceOrNull(label);
    }

    default List<InternalSource> getTracks() {
        return getSources();
    }
}
