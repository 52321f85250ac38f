/*
 * Combines the keyed entry and the public thumbnail entry types, so a thumbnail entry also carries
 * a stream key; PlaceholderOptionEntry implements it.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.ThumbnailOfflineOptionEntry;

public interface OfflineThumbnailEntry extends KeyedOfflineOptionEntry, ThumbnailOfflineOptionEntry {
}
