/*
 * Concurrent map from a track's period, group and stream indexes to its offline download state,
 * with keys built by StreamKeyMapper.
 */
package com.bitmovin.player.core.offline;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import java.util.concurrent.ConcurrentHashMap;

import offlinesupport.OfflineOptionKey;

public class OfflineOptionStateStore {
    public final ConcurrentHashMap<OfflineOptionKey, OfflineOptionEntryState> states = new ConcurrentHashMap<>();

    public final void setState(StreamKey key, OfflineOptionEntryState value) {
        // NotDownloaded is stored as absence: setting it removes the entry, and getState returns
        // it for any unknown key, so the map only holds other states.
        if (value == OfflineOptionEntryState.NotDownloaded) {
            this.states.remove(StreamKeyMapper.toTrackKey(key));
        } else {
            this.states.put(StreamKeyMapper.toTrackKey(key), value);
        }
    }

    public final OfflineOptionEntryState getState(StreamKey key) {
        OfflineOptionEntryState state = this.states.get(StreamKeyMapper.toTrackKey(key));
        return state == null ? OfflineOptionEntryState.NotDownloaded : state;
    }
}
