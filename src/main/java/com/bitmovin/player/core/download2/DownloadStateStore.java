/*
 * Keeps the download manager state and the download and task counts in memory, each loaded from
 * its own file once, at construction. Only the manager state is written back, through saveState;
 * the two counts are public mutable fields that this class never persists.
 */
package com.bitmovin.player.core.download2;

import android.util.Log;

import com.bitmovin.player.core.download3.DownloadCountFile;
import com.bitmovin.player.core.download3.DownloadState;
import com.bitmovin.player.core.download3.DownloadStateFile;

import java.io.File;
import java.io.IOException;

public final class DownloadStateStore {
    public final DownloadCountFile downloadsStore;
    public final DownloadCountFile tasksStore;
    public final DownloadStateFile managerStore;
    public DownloadState managerState;
    public int downloadCount;
    public int taskCount;

    public DownloadStateStore(File downloadsFile, File tasksFile, File managerFile) {
        this.managerStore = new DownloadStateFile(managerFile);
        this.downloadsStore = new DownloadCountFile(downloadsFile);
        this.tasksStore = new DownloadCountFile(tasksFile);
        this.managerState = this.managerStore.readState();
        this.downloadCount = this.downloadsStore.readCount();
        this.taskCount = this.tasksStore.readCount();
    }

    /**
     * Sets the in-memory state before writing, so an IOException leaves managerState updated while
     * the file keeps its old contents; the failure is only logged.
     */
    public final void saveState(DownloadState newState) {
        this.managerState = newState;
        try {
            this.managerStore.writeState(newState);
        } catch (IOException ioException) {
            Log.d("Bitmovin", "Could not store download manager state");
            ioException.printStackTrace();
        }
    }
}
