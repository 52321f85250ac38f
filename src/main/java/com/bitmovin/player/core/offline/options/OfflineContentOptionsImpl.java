/*
 * Holds one content's offline choices: video, audio and text entry lists plus a single thumbnail
 * entry, each returned unchanged by its getter. The constructor stores the caller's lists by
 * reference, so later changes to those lists show through the getters, and nothing here checks for
 * null.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.ThumbnailOfflineOptionEntry;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;

import java.util.List;

public final class OfflineContentOptionsImpl implements ExtendedOfflineContentOptions {
    public final List<AudioOfflineOptionEntry> audioEntries;
    public final List<OfflineOptionEntry> textEntries;
    /**
     * Declared as the internal OfflineThumbnailEntry type, which also carries a stream key, though
     * getThumbnailEntry exposes it only as the public ThumbnailOfflineOptionEntry.
     */
    public final OfflineThumbnailEntry thumbnailEntry;
    public final List<VideoOfflineOptionEntry> videoEntries;

    public OfflineContentOptionsImpl(List<VideoOfflineOptionEntry> videoEntries, List<AudioOfflineOptionEntry> audioEntries, List<OfflineOptionEntry> textEntries, OfflineThumbnailEntry thumbnailEntry) {
        this.audioEntries = audioEntries;
        this.textEntries = textEntries;
        this.videoEntries = videoEntries;
        this.thumbnailEntry = thumbnailEntry;
    }

    @Override
    public final ThumbnailOfflineOptionEntry getThumbnailEntry() {
        return this.thumbnailEntry;
    }

    @Override
    public final List<AudioOfflineOptionEntry> getAudioEntries() {
        return this.audioEntries;
    }

    @Override
    public final List<VideoOfflineOptionEntry> getVideoEntries() {
        return this.videoEntries;
    }

    @Override
    public final List<OfflineOptionEntry> getTextEntries() {
        return this.textEntries;
    }
}
