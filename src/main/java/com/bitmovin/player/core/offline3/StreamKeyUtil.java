/*
 * Reads the variant index from a stream key: an IndexedStreamKey yields its variantIndex and any
 * other key yields -1.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.core.streams.IndexedStreamKey;

public final class StreamKeyUtil {
    public static final int getKeyIndex(StreamKey streamKey) {
        IndexedStreamKey indexedKey = streamKey instanceof IndexedStreamKey ? (IndexedStreamKey) streamKey : null;
        return indexedKey != null ? indexedKey.variantIndex : -1;
    }
}
