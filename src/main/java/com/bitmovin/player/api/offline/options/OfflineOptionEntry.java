package com.bitmovin.player.api.offline.options;

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;

/**
 * One downloadable part of an offline content, with its state and the action asked for it.
 */
public interface OfflineOptionEntry {
    String getId();

    int getBitrate();

    String getLanguage();

    OfflineOptionEntryState getState();

    OfflineOptionEntryAction getAction();

    /**
     * Declares the checked IllegalOperationException, so every caller must handle or rethrow it.
     */
    void download() throws IllegalOperationException;
}
