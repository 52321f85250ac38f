package com.bitmovin.player.api.offline.options;

import java.util.List;

/**
 * The parts of a content that can be downloaded.
 */
public interface OfflineContentOptions {
    List<AudioOfflineOptionEntry> getAudioEntries();

    List<VideoOfflineOptionEntry> getVideoEntries();

    /**
     * Typed as plain OfflineOptionEntry rather than TextOfflineOptionEntry.
     */
    List<OfflineOptionEntry> getTextEntries();

    ThumbnailOfflineOptionEntry getThumbnailEntry();

    /**
     * Alias of getVideoEntries, just as getThumbnailOption is an alias of getThumbnailEntry.
     */
    default List<VideoOfflineOptionEntry> getVideoOptions() {
        return getVideoEntries();
    }

    default ThumbnailOfflineOptionEntry getThumbnailOption() {
        return getThumbnailEntry();
    }
}
