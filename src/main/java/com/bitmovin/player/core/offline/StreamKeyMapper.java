/*
 * Turns a StreamKey into an OfflineOptionKey from its period, group and stream indexes, which
 * serves as the state-map key.
 */
package com.bitmovin.player.core.offline;

import com.bitmovin.media3.common.StreamKey;

import offlinesupport.OfflineOptionKey;

public final class StreamKeyMapper {
    public static final OfflineOptionKey toTrackKey(StreamKey key) {
        return new OfflineOptionKey(key.periodIndex, key.groupIndex, key.streamIndex);
    }
}
