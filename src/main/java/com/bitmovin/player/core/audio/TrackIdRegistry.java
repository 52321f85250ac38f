/*
 * Gives each TrackGroup a string id, starting at "0" and counting up, and remembers the pairing so
 * it can be looked up from either side. The first group asked for gets "0" and the next "1", and
 * asking again for the first still gives "0". Ids are never removed or reused.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.media3.common.TrackGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TrackIdRegistry implements AudioTrackIdStorage {
    /**
     * Counter read and advanced by idGenerator; it only ever grows.
     */
    public int nextId;

    // Hands out increasing numeric ids for newly seen track groups
    public final Function0<String> idGenerator = () -> String.valueOf(this.nextId++);

    public final LinkedHashMap<TrackGroup, String> trackIds = new LinkedHashMap<>();

    @Override // com.bitmovin.player.core.audio.AudioTrackIdStorage
    public final String findTrackId(TrackGroup mediaTrackGroup) {
        // Groups are matched by TrackGroup equality, so an equal group built anew gets the
        // existing id, not a new one.
        String trackId = this.trackIds.get(mediaTrackGroup);
        if (trackId == null) {
            trackId = this.idGenerator.invoke();
            this.trackIds.put(mediaTrackGroup, trackId);
        }
        return trackId;
    }

    @Override // com.bitmovin.player.core.audio.AudioTrackIdStorage
    public final TrackGroup findTrackGroup(String trackId) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        // Reverse lookup scans a snapshot of the entries in insertion order and returns the first
        // group with that id, or null when no group has it.
        Iterator it = MapsKt.toList(this.trackIds).iterator();
        Pair pair = null;
        while (it.hasNext()) {
            Pair next = (Pair) it.next();
            if (Intrinsics.areEqual(next.getSecond(), trackId)) {
                pair = next;
                break;
            }
        }
        if (pair != null) {
            return (TrackGroup) pair.getFirst();
        }
        return null;
    }
}
