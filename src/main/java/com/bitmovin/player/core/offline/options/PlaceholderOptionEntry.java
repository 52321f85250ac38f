/*
 * Entry with only an id and a state: it passes bitrate -1, no language and StreamKey(0, 0, 0) to
 * the base, and can serve as the thumbnail entry.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

public final class PlaceholderOptionEntry extends OfflineOptionEntryBase implements OfflineThumbnailEntry {
    public PlaceholderOptionEntry(String id, OfflineOptionEntryState offlineOptionEntryState) {
        super(id, -1, null, new StreamKey(0, 0, 0), offlineOptionEntryState);
    }
}
