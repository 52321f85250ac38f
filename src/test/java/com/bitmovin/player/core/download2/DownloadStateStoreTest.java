package com.bitmovin.player.core.download2;

import static org.junit.Assert.assertEquals;

import com.bitmovin.player.core.download3.DownloadState;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadStateStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void suspendedStatePersistsInTheContentFolderAndUnknownStatesSuspend() throws Exception {
        File downloads = new File(folder.getRoot(), "downloads");
        File tasks = new File(folder.getRoot(), "tasks");
        File manager = new File(folder.getRoot(), "manager");

        // With no state saved yet, the manager state is Resumable.
        DownloadStateStore store = new DownloadStateStore(downloads, tasks, manager);
        assertEquals(DownloadState.Resumable, store.managerState);
        store.saveState(DownloadState.Suspended);
        // A fresh store over the same files reads back the saved state.
        assertEquals(DownloadState.Suspended, new DownloadStateStore(downloads, tasks, manager).managerState);

        // "Paused" is not a DownloadState name, so the store reads it as Suspended.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(manager))) {
            out.writeUTF("Paused");
        }
        assertEquals(DownloadState.Suspended, new DownloadStateStore(downloads, tasks, manager).managerState);
        // The first instance can still overwrite what another store read.
        store.saveState(DownloadState.Resumable);
        assertEquals(DownloadState.Resumable, new DownloadStateStore(downloads, tasks, manager).managerState);
    }
}
