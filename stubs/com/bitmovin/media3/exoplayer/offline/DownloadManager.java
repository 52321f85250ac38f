// Stand-in for the media engine's DownloadManager: keeps downloads in an index and runs their downloaders on a worker thread while the requirements are met.
package com.bitmovin.media3.exoplayer.offline;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

import app.media.DownloadManagerHandler;
import app.media.RequirementsListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadManager {
    public static final Requirements E0 = new Requirements(1);

    public final Context f;
    public final Context context;
    public final WritableDownloadIndex s;
    public final CopyOnWriteArraySet<Listener> t0 = new CopyOnWriteArraySet<>();
    public final RequirementsListener requirementsListener;
    public RequirementsWatcher requirementsWatcher;
    public int u0;
    public int v0;
    public boolean w0;
    public boolean x0;
    public int y0 = 3;
    public int z0 = 5;
    public List<Download> C0 = Collections.emptyList();
    private final Handler mainHandler;
    private final InternalHandler internalHandler;
    private int notMetRequirements;
    public boolean running;

    public DownloadManager(Context context, WritableDownloadIndex downloadIndex, DownloaderFactory downloaderFactory) {
        this.f = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = this.f;
        this.s = downloadIndex;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.mainHandler = new Handler(looper, new DownloadManagerHandler(this));
        HandlerThread internalThread = new HandlerThread("ExoPlayer:DownloadManager");
        internalThread.start();
        this.internalHandler = j(internalThread, downloadIndex, downloaderFactory, mainHandler);
        this.requirementsListener = new RequirementsListener(this);
        this.requirementsWatcher = k(f, requirementsListener, l());
        this.notMetRequirements = requirementsWatcher.start();
        u0 = 1;
        internalHandler.obtainMessage(0, notMetRequirements, 0).sendToTarget();
    }

    public InternalHandler j(HandlerThread processThread, WritableDownloadIndex downloadIndex,
            DownloaderFactory downloaderFactory, Handler mainHandler) {
        return new InternalHandler(processThread, downloadIndex, downloaderFactory, mainHandler, y0, z0, x0);
    }

    public RequirementsWatcher k(Context context, RequirementsWatcher.Listener listener, Requirements requirements) {
        return new RequirementsWatcher(context, listener, requirements);
    }

    public Requirements l() {
        return E0;
    }

    public void t(Requirements requirements) {
        if (requirements.equals(requirementsWatcher.getRequirements())) {
            return;
        }
        requirementsWatcher.stop();
        requirementsWatcher = k(f, requirementsListener, requirements);
        o(requirementsWatcher, requirementsWatcher.start());
    }

    public void i(Listener listener) {
        t0.add(listener);
    }

    public void addDownload(DownloadRequest request) {
        u0++;
        internalHandler.obtainMessage(6, 0, 0, request).sendToTarget();
    }

    public void removeDownload(String id) {
        u0++;
        internalHandler.obtainMessage(7, id).sendToTarget();
    }

    public void p() {
        s(true);
    }

    public void r() {
        s(false);
    }

    public final void s(boolean downloadsPaused) {
        if (x0 == downloadsPaused) {
            return;
        }
        x0 = downloadsPaused;
        u0++;
        internalHandler.obtainMessage(1, downloadsPaused ? 1 : 0, 0).sendToTarget();
        boolean waitingChanged = u();
        for (Listener listener : t0) {
            listener.b(this, downloadsPaused);
        }
        if (waitingChanged) {
            n();
        }
    }

    public final void o(RequirementsWatcher watcher, int notMetRequirements) {
        if (this.notMetRequirements != notMetRequirements) {
            this.notMetRequirements = notMetRequirements;
            u0++;
            internalHandler.obtainMessage(2, notMetRequirements, 0).sendToTarget();
        }
        boolean waitingChanged = u();
        for (Listener listener : t0) {
            // Listeners are called with no arguments here, unlike the library's callback, which
            // passes the manager, the requirements and the not-met flags.
            listener.d();
        }
        if (waitingChanged) {
            n();
        }
    }

    public final void onRequirementStatusUpdate(RequirementsWatcher watcher, int notMetRequirements) {
        o(watcher, notMetRequirements);
    }

    public final boolean u() {
        boolean waiting = false;
        if (!x0 && notMetRequirements != 0) {
            for (Download download : C0) {
                if (download.state == Download.STATE_QUEUED) {
                    waiting = true;
                    break;
                }
            }
        }
        boolean changed = running != waiting;
        running = waiting;
        return changed;
    }

    public final void n() {
        for (Listener listener : t0) {
            // Called with no arguments, unlike the library, which passes the manager and whether
            // it now waits for requirements.
            listener.g();
        }
    }

    public final boolean m() {
        return w0 && u0 == 0 && v0 == 0;
    }

    public interface Listener {
        default void a(DownloadManager downloadManager) {
        }

        default void b(DownloadManager downloadManager, boolean downloadsPaused) {
        }

        default void e(DownloadManager downloadManager, Download download, Exception finalException) {
            onDownloadChanged(downloadManager, download, finalException);
        }

        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        }

        default void f(DownloadManager downloadManager, Download download) {
            onDownloadRemoved(downloadManager, download);
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }

        default void h(DownloadManager downloadManager) {
        }

        default void d() {
        }

        default void g() {
        }
    }

    public static final class DownloadUpdate {
        public final Download a;
        public final boolean b;
        public final List<Download> c;
        public final Exception d;

        public DownloadUpdate(Download download, boolean isRemove, List<Download> downloads, Exception finalException) {
            this.a = download;
            this.b = isRemove;
            this.c = downloads;
            this.d = finalException;
        }
    }

    public static class InternalHandler extends Handler {
        public final WritableDownloadIndex b;
        public final Handler d;
        public final ArrayList<Download> e = new ArrayList<>();
        private final HandlerThread thread;
        private final DownloaderFactory downloaderFactory;
        private final HashMap<String, Task> activeTasks = new HashMap<>();
        private final int maxParallelDownloads;
        private final int minRetryCount;
        private boolean downloadsPaused;
        private int notMetRequirements;

        public InternalHandler(HandlerThread thread, WritableDownloadIndex downloadIndex,
                DownloaderFactory downloaderFactory, Handler mainHandler, int maxParallelDownloads, int minRetryCount,
                boolean downloadsPaused) {
            super(thread.getLooper());
            this.thread = thread;
            this.b = downloadIndex;
            this.downloaderFactory = downloaderFactory;
            this.d = mainHandler;
            this.maxParallelDownloads = maxParallelDownloads;
            this.minRetryCount = minRetryCount;
            this.downloadsPaused = downloadsPaused;
        }

        public static int a(Download first, Download second) {
            return Long.compare(first.c, second.c);
        }

        public boolean b() {
            return !downloadsPaused && notMetRequirements == 0;
        }

        public final int e(String id) {
            for (int i = 0; i < e.size(); i++) {
                if (e.get(i).request.id.equals(id)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public final void handleMessage(Message message) {
            boolean processedExternalMessage = true;
            switch (message.what) {
                case 0:
                    notMetRequirements = message.arg1;
                    initialize();
                    break;
                case 1:
                    downloadsPaused = message.arg1 != 0;
                    k();
                    break;
                case 2:
                    notMetRequirements = message.arg1;
                    k();
                    break;
                case 6:
                    addDownload((DownloadRequest) message.obj);
                    break;
                case 7:
                    removeDownload((String) message.obj);
                    break;
                case 9:
                    onTaskStopped((Task) message.obj);
                    processedExternalMessage = false;
                    break;
                case 11:
                    release();
                    return;
                default:
                    f(message);
                    break;
            }
            d.obtainMessage(1, processedExternalMessage ? 1 : 0, activeTasks.size()).sendToTarget();
        }

        public void f(Message message) {
            throw new IllegalStateException();
        }

        private void initialize() {
            // No states are passed, and downloading entries are not first set back to queued, both
            // of which the library does before loading.
            try (DownloadCursor cursor = b.e()) {
                while (cursor.moveToNext()) {
                    e.add(cursor.i0());
                }
            } catch (IOException error) {
                e.clear();
            }
            d.obtainMessage(0, new ArrayList<>(e)).sendToTarget();
            k();
        }

        private void addDownload(DownloadRequest request) {
            long nowMs = System.currentTimeMillis();
            int index = e(request.id);
            // An existing entry's request is replaced rather than merged, and an entry being
            // removed goes back to queued with its old start time; the library restarts it with a
            // new start time.
            Download download = new Download(request, Download.STATE_QUEUED, index == -1 ? nowMs : e.get(index).c,
                    nowMs, -1, 0, 0, new DownloadProgress());
            putDownload(download);
            k();
        }

        private void removeDownload(String id) {
            int index = e(id);
            Download download = null;
            if (index != -1) {
                download = e.get(index);
            } else {
                try {
                    download = b.getDownload(id);
                } catch (IOException ignored) {
                }
            }
            if (download == null) {
                return;
            }
            putDownload(new Download(download.request, Download.STATE_REMOVING, download.c, System.currentTimeMillis(),
                    download.e, download.f, 0, download.h));
            k();
        }

        public void k() {
            int downloading = 0;
            for (Task task : activeTasks.values()) {
                if (!task.isRemove) {
                    downloading++;
                }
            }
            List<Download> downloads = new ArrayList<>(e);
            downloads.sort(InternalHandler::a);
            for (Download download : downloads) {
                Task task = activeTasks.get(download.request.id);
                if (download.state == Download.STATE_REMOVING) {
                    if (task == null) {
                        startTask(download, true);
                    } else if (!task.isRemove) {
                        task.cancel();
                    }
                } else if (download.state == Download.STATE_QUEUED || download.state == Download.STATE_DOWNLOADING) {
                    if (!b()) {
                        if (task != null) {
                            task.cancel();
                        }
                    } else if (task == null && downloading < maxParallelDownloads) {
                        putDownload(new Download(download.request, Download.STATE_DOWNLOADING, download.c,
                                System.currentTimeMillis(), download.e, download.f, 0, download.h));
                        startTask(download, false);
                        downloading++;
                    }
                }
            }
        }

        private void startTask(Download download, boolean isRemove) {
            Task task = new Task(download.request, downloaderFactory.createDownloader(download.request), download.h,
                    isRemove, minRetryCount, this);
            activeTasks.put(download.request.id, task);
            task.start();
        }

        private void onTaskStopped(Task task) {
            String id = task.request.id;
            activeTasks.remove(id);
            int index = e(id);
            if (index == -1) {
                k();
                return;
            }
            Download download = e.get(index);
            if (task.isRemove) {
                e.remove(index);
                try {
                    b.removeDownload(id);
                } catch (IOException ignored) {
                }
                d.obtainMessage(2, new DownloadUpdate(download, true, new ArrayList<>(e), null)).sendToTarget();
            } else if (task.canceled && download.state != Download.STATE_REMOVING) {
                putDownload(new Download(download.request, Download.STATE_QUEUED, download.c,
                        System.currentTimeMillis(), download.e, download.f, 0, download.h));
            } else if (download.state != Download.STATE_REMOVING) {
                g(download, task.finalError);
            }
            k();
        }

        public void g(Download download, Exception finalError) {
            Download updated = new Download(download.request,
                    finalError == null ? Download.STATE_COMPLETED : Download.STATE_FAILED, download.c,
                    System.currentTimeMillis(), download.e, download.f, finalError == null ? 0 : 1, download.h);
            e.remove(e(updated.request.id));
            try {
                b.b(updated);
            } catch (IOException ignored) {
            }
            d.obtainMessage(2, new DownloadUpdate(updated, false, new ArrayList<>(e), finalError)).sendToTarget();
        }

        private void putDownload(Download download) {
            int index = e(download.request.id);
            if (index == -1) {
                // The list stays in insertion order, so lists sent to the main thread are
                // unsorted; the library keeps it sorted by start time.
                e.add(download);
            } else {
                e.set(index, download);
            }
            try {
                b.b(download);
            } catch (IOException ignored) {
            }
            d.obtainMessage(2, new DownloadUpdate(download, false, new ArrayList<>(e), null)).sendToTarget();
        }

        private void release() {
            for (Task task : activeTasks.values()) {
                task.cancel();
            }
            activeTasks.clear();
            thread.quit();
        }
    }

    private static final class Task extends Thread implements Downloader.ProgressListener {
        final DownloadRequest request;
        final boolean isRemove;
        private final Downloader downloader;
        private final DownloadProgress progress;
        private final int minRetryCount;
        private final InternalHandler internalHandler;
        volatile boolean canceled;
        Exception finalError;

        Task(DownloadRequest request, Downloader downloader, DownloadProgress progress, boolean isRemove,
                int minRetryCount, InternalHandler internalHandler) {
            this.request = request;
            this.downloader = downloader;
            this.progress = progress;
            this.isRemove = isRemove;
            this.minRetryCount = minRetryCount;
            this.internalHandler = internalHandler;
        }

        void cancel() {
            canceled = true;
            downloader.cancel();
            interrupt();
        }

        @Override
        public void run() {
            try {
                if (isRemove) {
                    downloader.remove();
                } else {
                    int errorCount = 0;
                    while (!canceled) {
                        try {
                            downloader.download(this);
                            break;
                        } catch (IOException e) {
                            // The error count is never reset, unlike the library, which starts it
                            // over when more bytes were downloaded since the last error.
                            if (canceled || ++errorCount > minRetryCount) {
                                throw e;
                            }
                            Thread.sleep(Math.min((errorCount - 1) * 1000L, 5000L));
                        }
                    }
                }
            } catch (InterruptedException e) {
                canceled = true;
            } catch (Exception e) {
                finalError = e;
            }
            internalHandler.obtainMessage(9, this).sendToTarget();
        }

        @Override
        public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
            // Content length is ignored, unlike the library, which records it and reports a
            // change.
            progress.bytesDownloaded = bytesDownloaded;
            progress.percentDownloaded = percentDownloaded;
        }
    }
}
