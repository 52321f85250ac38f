package com.bitmovin.player.api.offline.options;

/**
 * Every option entry reports one of these states.
 */
public enum OfflineOptionEntryState {
    NotDownloaded, Downloading, Downloaded, Suspended, Deleting, Failed
}
