/*
 * Contract for turning offline content options into download requests or stream-key strings, for
 * reading the current options and for a release step.
 */
package com.bitmovin.player.core.offline;

import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import java.util.List;

public interface OfflineRequestBuilder {
    OfflineContentOptions getOptions();

    List<DownloadRequest> toDownloadRequests(OfflineContentOptions options);

    List<String> toStreamKeyStrings(OfflineContentOptions options);

    void release();
}
