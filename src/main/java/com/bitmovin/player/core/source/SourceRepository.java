/*
 * Resolves source ids kept in the playback state to the InternalSource objects held by a
 * TrackRegistry. The active id and the ordered id list are read from the store on every call. Each
 * lookup scans the registry's items linearly and returns the first source whose id matches. The
 * throwing lookups fail when an id has no registered source, while the OrNull variants return
 * null.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.sourceactions.StateStore2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SourceRepository implements TrackListProvider {
    public final StateStore2 store;
    public final TrackRegistry sourceRegistry;

    public SourceRepository(StateStore2 store, TrackRegistry sourceRegistry) {
        this.store = store;
        this.sourceRegistry = sourceRegistry;
    }

    @Override
    public final InternalSource getActiveSource() {
        InternalSource internalSource = getActiveSourceOrNull();
        if (internalSource == null) {
            throw new IllegalStateException("There is no active source");
        }
        return internalSource;
    }

    @Override
    public final InternalSource getActiveSourceOrNull() {
        return getSourceOrNull(store.getPlaybackState().activeSourceId.getValue());
    }

    @Override
    public final List<InternalSource> getSources() {
        // Order follows the playback state's id list. Any id with no registered source makes the
        // whole call throw NoSuchElementException from getSource.
        Iterable sourceIds = store.getPlaybackState().sourceIds.getValue();
        // Presized to the id count when the ids form a collection, and to 10 otherwise.
        ArrayList<InternalSource> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceIds, 10));
        for (String sourceId : (Iterable<String>) sourceIds) {
            sources.add(getSource(sourceId));
        }
        return sources;
    }

    @Override
    public final InternalSource getSource(String id) {
        for (InternalSource internalSource : sourceRegistry.getItems()) {
            if (Intrinsics.areEqual(internalSource.getId(), id)) {
                return internalSource;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final InternalSource getSourceOrNull(String id) {
        for (InternalSource internalSource : sourceRegistry.getItems()) {
            if (Intrinsics.areEqual(internalSource.getId(), id)) {
                return internalSource;
            }
        }
        return null;
    }
}
