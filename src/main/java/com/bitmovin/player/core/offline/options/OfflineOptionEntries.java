/*
 * Static helper that merges an options object's entry lists into one.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;

import java.util.List;

import collections.ListExtensions;

public final class OfflineOptionEntries {
    public static final List<OfflineOptionEntry> flattenEntries(OfflineContentOptions offlineContentOptions) {
        // Joins audio, then text, then video entries with ListExtensions.plus; the thumbnail entry
        // is left out of the result.
        return ListExtensions.plus(ListExtensions.plus(offlineContentOptions.getAudioEntries(), offlineContentOptions.getTextEntries()), offlineContentOptions.getVideoEntries());
    }
}
