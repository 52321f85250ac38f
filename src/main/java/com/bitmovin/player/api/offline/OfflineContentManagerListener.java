package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.source.SourceConfig;

/**
 * Told about what an offline content manager does.
 */
public interface OfflineContentManagerListener {
    void b(ErrorEvent error);

    void onDrmLicenseUpdated(SourceConfig sourceConfig);

    void onCancelled();
}
