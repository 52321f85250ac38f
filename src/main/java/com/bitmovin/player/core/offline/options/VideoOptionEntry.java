/*
 * Video kind of offline option entry: the constructor forwards id, bitrate, language, stream key
 * and state to OfflineOptionEntryBase, which stores them and handles the download action.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;

public final class VideoOptionEntry extends OfflineOptionEntryBase implements VideoOfflineOptionEntry {
    public VideoOptionEntry(String id, int bitrate, String label, String codecs, String language, StreamKey streamKey, OfflineOptionEntryState offlineOptionEntryState) {
        super(id, bitrate, language, streamKey, offlineOptionEntryState);
    }
}
