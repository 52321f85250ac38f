package com.bitmovin.player.api.offline.options;

/**
 * The action an entry asks for when the options are processed.
 */
public enum OfflineOptionEntryAction {
    Download, Delete
}
