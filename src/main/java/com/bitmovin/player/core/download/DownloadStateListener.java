/*
 * Callback pair that BitmovinDownloadManager calls once a pause or resume is confirmed.
 */
package com.bitmovin.player.core.download;

public interface DownloadStateListener {
    void onPaused();

    void onResumed();
}
