/*
 * Lifecycle callbacks for one offline download: started, prepared, paused, resumed, progress as a
 * float, cancelled, completed, and errors carrying an OfflineErrorCode with an optional message
 * and exception.
 */
package com.bitmovin.player.core.offline;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

public interface OfflineDownloadCallback {
    void onStarted();

    void onProgress(float progress);

    void onCancelled();

    void onError(OfflineErrorCode code, @Nullable String message, @Nullable Exception exception);

    void onResumed();

    void onPaused();

    void onPrepared();

    void onCompleted();
}
