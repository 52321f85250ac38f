/*
 * Computes a weighted overall progress for a manager's downloads and reports it on the main
 * thread. getProgress combines the manager's completed task count with the tracked downloads'
 * percentages, weighted by DownloadWeights. updateProgress computes only on the tracker's own
 * handler thread and posts the value to the main looper through ProgressUpdate. While running is
 * true, each update schedules the next one after updateIntervalMs; stop clears the flag and
 * removes pending runs.
 */
package com.bitmovin.player.core.offline;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.internal.ThreadingUtil;

import offlinesupport.ProgressUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import ul.w_2;

public class ProgressTracker implements Runnable {
    public final BitmovinDownloadManager manager;
    public final HandlerThread handlerThread;
    public final Handler mainHandler;
    public final Handler workerHandler;
    /**
     * Request ids of the downloads that count toward progress; the manager's other downloads are
     * ignored.
     */
    public final CopyOnWriteArrayList trackedIds;
    public long updateIntervalMs;
    public boolean running;
    public kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> progressListener;

    /**
     * Starts a dedicated handler thread on construction; the update interval defaults to 1000 ms.
     */
    public ProgressTracker(BitmovinDownloadManager manager) {
        this.manager = manager;
        this.updateIntervalMs = 1000L;
        HandlerThread thread = new HandlerThread("ProgressHandlerThread");
        thread.start();
        this.handlerThread = thread;
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        Looper looper = this.handlerThread.getLooper();
        this.workerHandler = new Handler(looper);
        this.trackedIds = new CopyOnWriteArrayList<>();
    }

    /**
     * Example: 2 completed tasks, a tracked weight-10 download at 50% and a weight-1 subtitle at
     * 100% give weight 2+10+1 = 13 and sum 200+500+100 = 800, so the result is about 61.5, on a 0
     * to 100 scale.
     */
    public final synchronized double getProgress() {
        BitmovinDownloadManager downloadManager = this.manager;
        // Completed downloads count with their full weight at 100 percent.
        int totalWeight = downloadManager.stateStore.taskCount;
        double totalProgress = totalWeight * 100.0;
        Iterable downloads = downloadManager.C0;
        ArrayList tracked = new ArrayList<>();

        for (Object element : downloads) {
            Download download = (Download) element;
            if (this.trackedIds.contains(download.request.id)) {
                tracked.add(element);
            }
        }

        for (Download download : (ArrayList<Download>) tracked) {
            Objects.requireNonNull(download);
            totalWeight += DownloadWeights.getWeight(download);
            float percent = download.getPercentDownloaded();
            // media3 reports an unknown percentage as a negative value; clamping it to 0 keeps it
            // from lowering the total.
            if (percent < 0.0F) {
                percent = 0.0F;
            }

            totalProgress += (double) (percent * DownloadWeights.getWeight(download));
        }

        // With no completed tasks and no tracked downloads the weight is 0, and the method returns
        // 0 instead of NaN.
        return totalWeight != 0 ? totalProgress / totalWeight : 0.0;
    }

    public final synchronized boolean hasActiveDownloads() {
        Iterable downloads = this.manager.C0;
        ArrayList tracked = new ArrayList<>();

        for (Object element : downloads) {
            Download download = (Download) element;
            if (this.trackedIds.contains(download.request.id)) {
                tracked.add(element);
            }
        }

        if (!tracked.isEmpty()) {
            Iterator iterator = tracked.iterator();
            while (iterator.hasNext()) {
                int status = ((Download) iterator.next()).state;
                // Among media3's Download states, 2 is downloading and 5 is removing; only these
                // count as active.
                if (status == 2 || status == 5) {
                    return true;
                }
            }
        }

        return false;
    }

    public final synchronized void stop() {
        this.running = false;
        this.workerHandler.removeCallbacks(this);
    }

    public final synchronized void updateProgress() {
        // Calls from any other thread, the main thread included, are reposted to the worker thread
        // through this Runnable, so getProgress never runs on the caller's thread.
        if (!Objects.equals(Looper.myLooper(), this.handlerThread.getLooper())) {
            this.workerHandler.post(this);
            return;
        }

        float progress = (float) this.getProgress();
        ThreadingUtil.INSTANCE.runOnHandler(this.mainHandler, new ProgressUpdate(this, progress));
        // Removing pending runs before postDelayed stops repeated calls from stacking several
        // delayed updates.
        if (this.running) {
            this.workerHandler.removeCallbacks(this);
            this.workerHandler.postDelayed(this, this.updateIntervalMs);
        }
    }

    @Override
    public final void run() {
        this.updateProgress();
    }
}
