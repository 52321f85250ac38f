package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.source.SourceConfig;

/**
 * Told about what an offline content manager does.
 */
public interface OfflineContentManagerListener {
    void b(ErrorEvent error);

    /**
     * Options delivered here are the ones passed back to process.
     */
    void onOptionsAvailable(SourceConfig sourceConfig, OfflineContentOptions options);

    void onProgress(SourceConfig sourceConfig, float progress);

    void onCompleted(SourceConfig sourceConfig, OfflineContentOptions options);

    void onSuspended(SourceConfig sourceConfig);

    void onResumed(SourceConfig sourceConfig);

    void onDrmLicenseUpdated(SourceConfig sourceConfig);

    /**
     * Unlike the other callbacks, this one receives no source config.
     */
    void onCancelled();
}
