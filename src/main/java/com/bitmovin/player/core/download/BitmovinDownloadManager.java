/*
 * Extends the media3 download manager with a persisted pause/resume state, counters for completed
 * downloads and weighted tasks, a license gate on starting downloads, and requirements supplied by
 * a shared controller. A pause or resume request moves an in-memory state to Paused or Resumed.
 * The next matching listener callback clears that state, writes Suspended or Resumable through
 * DownloadStateStore and notifies the DownloadStateListeners. The static licenseProvider and
 * requirementsProvider must be set before the hooks that read them run.
 */
package com.bitmovin.player.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.system.ErrnoException;
import android.system.OsConstants;

import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.offline.DownloaderFactory;
import com.bitmovin.media3.exoplayer.offline.WritableDownloadIndex;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import com.bitmovin.player.core.download2.DownloadCondition;
import com.bitmovin.player.core.download2.DownloadRequirementsController;
import com.bitmovin.player.core.download2.DownloadStateStore;
import com.bitmovin.player.core.download3.DownloadState;
import com.bitmovin.player.core.errors.ErrorUtilsKt;
import com.bitmovin.player.core.offline.DownloadWeights;

import cache.ManagerState;
import app.core.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public class BitmovinDownloadManager extends DownloadManager implements DownloadManager.Listener {

    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every instance; j() reads it when the internal handler is built and fails if it is
     * still null.
     */
    public static DownloadCondition licenseProvider;
    /**
     * Read only through Companion.getRequirementsProvider, which never returns null: an unset
     * provider ends the call with a throw.
     */
    public static DownloadRequirementsController requirementsProvider;

    public final DownloadStateStore stateStore;

    /**
     * None means no pause or resume is pending; Paused and Resumed mark a request that is waiting
     * for its confirming callback. Every read and write shown happens under the instance lock.
     */
    public ManagerState state = ManagerState.None;

    public HashSet listeners = new HashSet();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DownloadRequirementsController getRequirementsProvider() {
            DownloadRequirementsController downloadRequirementsController = BitmovinDownloadManager.requirementsProvider;
            if (downloadRequirementsController != null) {
                return downloadRequirementsController;
            }
            Intrinsics.m("bitmovinRequirementsProvider");
            throw null;
        }
    }

    public static final class DownloadHandler extends DownloadManager.InternalHandler {

        public final DownloadCondition licenseProvider;

        static {
            new DownloadHandlerCompanion(null);
        }

        public DownloadHandler(HandlerThread processThread, WritableDownloadIndex writableDownloadIndex, DownloaderFactory downloaderFactory, Handler mainHandler, int maxParallelDownloads, int minRetryCount, boolean downloadsPaused, DownloadCondition licenseProvider) {
            super(processThread, writableDownloadIndex, downloaderFactory, mainHandler, maxParallelDownloads, minRetryCount, downloadsPaused);
            this.licenseProvider = licenseProvider;
        }

        @Override
        public final boolean b() {
            return this.licenseProvider.isMet() && super.b();
        }

        @Override
        public final void g(Download download, Exception exc) {
            int failureReason;
            if (exc == null) {
                failureReason = 0;
            } else {
                Throwable cause = ErrorUtilsKt.getRootCause(exc);
                // 1001 marks a download that failed because the device ran out of storage
                failureReason = (cause instanceof ErrnoException ? ((ErrnoException) cause).errno == OsConstants.ENOSPC : exc.getMessage() != null && exc.getMessage().contains("ENOSPC")) ? 1001 : 1;
            }
            // The rebuilt record copies the remaining fields of the old one unchanged and takes
            // the final state, the current time and the computed failure reason.
            Download updatedDownload = new Download(download.a, exc == null ? Download.STATE_COMPLETED : Download.STATE_FAILED, download.c, System.currentTimeMillis(), download.e, download.f, failureReason, download.h);
            this.e.remove(e(updatedDownload.a.f));
            try {
                // A failed index write is only logged, and the update message below is sent either
                // way.
                b.b(updatedDownload);
            } catch (IOException e2) {
                Log.d("Bitmovin", "Failed to update index.", e2);
            }
            // The list is copied into a new ArrayList, so later changes to this.e do not alter the
            // message.
            this.d.obtainMessage(2, new DownloadManager.DownloadUpdate(updatedDownload, false, new ArrayList(this.e), exc)).sendToTarget();
        }

        @Override
        public final void f(Message message) {
            Intrinsics.f(message, "message");
            // Only message code 1001 is handled here; any other code throws IllegalStateException.
            if (message.what == 1001) {
                k();
            } else {
                throw new IllegalStateException();
            }
        }

        public static final class DownloadHandlerCompanion {
            public DownloadHandlerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private DownloadHandlerCompanion() {
            }
        }
    }

    /**
     * Creates the state store from the three files, then replays the stored state: a stored
     * Suspended calls p(), and anything else calls r().
     */
    public BitmovinDownloadManager(Context context, WritableDownloadIndex writableDownloadIndex, DownloaderFactory downloaderFactory, File managerFile, File downloadsFile, File tasksFile) {
        super(context, writableDownloadIndex, downloaderFactory);
        this.stateStore = new DownloadStateStore(managerFile, downloadsFile, tasksFile);
        if (this.stateStore.managerState == DownloadState.Suspended) {
            p();
        } else {
            r();
        }
        t0.add(this);
    }

    @Override
    public final DownloadManager.InternalHandler j(HandlerThread processThread, WritableDownloadIndex writableDownloadIndex, DownloaderFactory downloaderFactory, Handler mainHandler) {
        // Fails here when licenseProvider was never set, so it must be assigned before the
        // internal handler is created.
        DownloadCondition condition = licenseProvider;
        if (condition == null) {
            Intrinsics.m("bitmovinLicenseProvider");
            throw null;
        }
        return new DownloadHandler(processThread, writableDownloadIndex, downloaderFactory, mainHandler, this.y0, this.z0, this.x0, condition);
    }

    @Override
    public final RequirementsWatcher k(Context context, RequirementsWatcher.Listener requirementsListener, Requirements requirements) {
        Intrinsics.f(context, "context");
        Intrinsics.f(requirementsListener, "requirementsListener");
        Intrinsics.f(requirements, "requirements");
        return Companion.getRequirementsProvider().createWatcher(context, requirementsListener);
    }

    @Override
    public final Requirements l() {
        return Companion.getRequirementsProvider().getRequirements();
    }

    @Override
    public final void t(Requirements requirements) {
        DownloadRequirementsController requirementsController = Companion.getRequirementsProvider();
        Context context = this.f;
        Intrinsics.e(context, "context");
        requirementsController.applyRequirements(requirements, context);
    }

    @Override
    public final void a(DownloadManager downloadManager) {
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exc) {
        Intrinsics.f(download, "download");
        synchronized (this) {
            if (this.state == ManagerState.Resumed) {
                this.state = ManagerState.None;
                this.stateStore.saveState(DownloadState.Resumable);
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((DownloadStateListener) it.next()).onResumed();
                }
            }
        }
        if (download.b == Download.STATE_COMPLETED) {
            DownloadStateStore store = this.stateStore;
            // The completed-download counter is raised by one and written out; if the write
            // throws, the trace is printed and the in-memory value stays raised.
            synchronized (Integer.valueOf(store.downloadCount)) {
                int downloadCount = ++store.downloadCount;
                try {
                    store.downloadsStore.writeCount(downloadCount);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            DownloadStateStore taskStore = this.stateStore;
            // The task counter grows by the download's weight, not by one. Example: a completed
            // download of weight 3 moves taskCount from 10 to 13 and writes 13.
            int weight = DownloadWeights.getWeight(download);
            synchronized (Integer.valueOf(taskStore.taskCount)) {
                taskStore.taskCount += weight;
                try {
                    taskStore.tasksStore.writeCount(taskStore.taskCount);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void h(DownloadManager downloadManager) {
        synchronized (this) {
            if (this.state == ManagerState.Paused) {
                this.state = ManagerState.None;
                this.stateStore.saveState(DownloadState.Suspended);
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((DownloadStateListener) it.next()).onPaused();
                }
            }
        }
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
    }

    @Override
    public final void p() {
        synchronized (this) {
            ManagerState newState;
            switch (this.state) {
                case None:
                    if (this.x0) {
                        return;
                    }
                    newState = ManagerState.Paused;
                    break;
                case Resumed:
                    newState = ManagerState.None;
                    break;
                case Paused:
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.state = newState;
            s(true);
        }
    }

    /**
     * Only the store's fields are refreshed; this.state stays as it is and no listener is
     * notified.
     */
    public final void reloadState() {
        DownloadStateStore store = this.stateStore;
        // The files are read again, so on-disk changes made outside this instance are picked up.
        store.managerState = store.managerStore.readState();
        store.downloadCount = store.downloadsStore.readCount();
        store.taskCount = store.tasksStore.readCount();
    }

    @Override
    public final void r() {
        synchronized (this) {
            ManagerState newState;
            switch (this.state) {
                case None:
                    if (!this.x0) {
                        return;
                    }
                    newState = ManagerState.Resumed;
                    break;
                case Resumed:
                    return;
                case Paused:
                    newState = ManagerState.None;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.state = newState;
            s(false);
        }
    }

    @Override
    public final void d() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void b(DownloadManager downloadManager, boolean z) {
    }
}
