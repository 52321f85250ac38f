package com.bitmovin.player.core.download3;

/**
 * Global state of the download manager as kept in the download state file.
 */
public enum DownloadState {
    /**
     * Only these two states exist; the state file holds one of them.
     */
    Resumable,
    Suspended
}
