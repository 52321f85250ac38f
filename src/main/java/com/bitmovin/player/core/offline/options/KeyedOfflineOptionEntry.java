/*
 * Offline option entry that also exposes a StreamKey; OfflineOptionEntryBase returns the key given
 * at construction.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;

public interface KeyedOfflineOptionEntry extends OfflineOptionEntry {
    StreamKey getStreamKey();
}
