/*
 * Declares the controls for a content download: starting from OfflineContentOptions, which may
 * fail with NoConnectionException, the pause, resume, cancel and delete steps, and queries for its
 * source config and stored bytes.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import org.jetbrains.annotations.NotNull;

public interface OfflineContentController {
    void start(@NotNull final OfflineContentOptions options) throws NoConnectionException;

    /**
     * Reports the options once the content is prepared.
     */
    void getOptions();

    void pause();

    void cancel();

    void resume();

    void deleteAll();

    OfflineSourceConfig getSourceConfig();

    long getDownloadedBytes();

    void release();
}
