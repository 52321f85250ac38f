/*
 * Connects one offline content item to a download manager shared through a registry, and reports
 * its progress, state changes and errors to a single callback. The constructor builds a
 * cache-backed data source and has the subclass create a DownloadHelper. It then posts the
 * helper's prepare to a private handler thread. When preparation succeeds, persisted track states
 * are read, stored downloads are replayed through the same manager listener, and the prepared
 * callback fires. Every manager or helper event runs under the read side of stateLock and is
 * ignored once released is set; release sets it under the write side.
 */
package com.bitmovin.player.core.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadCursor;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.datasource.ContextDataSourceFactory;
import com.bitmovin.player.core.datasource.DefaultHttpDataSourceFactory;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.download.DownloadStateListener;
import com.bitmovin.player.core.download3.Persistable;
import com.bitmovin.player.core.download3.ThumbDownloadState;
import com.bitmovin.player.core.download3.TrackStateEntry;
import com.bitmovin.player.core.download3.TrackStateFile;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.core.offline.options.OfflineThumbnailEntry;
import com.bitmovin.player.core.offline.options.PlaceholderOptionEntry;
import com.bitmovin.player.core.source3.StringUriKt;
import com.bitmovin.player.core.streams.DownloadDataCodec;
import com.bitmovin.player.core.streams.OfflineContentPaths;
import com.bitmovin.player.core.streams.ResourceIdentifierMapper;
import com.bitmovin.player.core.streams.SourceTypes;
import com.bitmovin.player.offline.OfflineContent;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

/**
 * Subclasses supply the helper, the handling of loaded track states and extra setup.
 * createDownloadHelper and initialize are both called from this constructor, so they run before
 * any field of the subclass's own constructor is assigned.
 */
public abstract class OfflineContentDownloader implements com.bitmovin.player.core.offline.OfflineRequestBuilder {

    public final OfflineContent offlineContent;
    public final BitmovinDownloadManager downloadManager;
    public final com.bitmovin.player.core.offline.ProgressTracker downloadTracker;
    public final Uri uri;
    public final DownloadHelper downloadHelper;
    public final HandlerThread ioThread;
    public final Handler handler;
    public final TrackStateFile trackStateFile;
    /**
     * Callbacks take the read lock, so they can run concurrently; release takes the write lock, so
     * it waits for callbacks already running and later callbacks then see released.
     */
    public final ReentrantReadWriteLock stateLock;
    public final String downloadType;

    /**
     * Read by every callback before doing work, so late events from the shared manager do nothing
     * after release.
     */
    public boolean released;
    public boolean prepared;
    /**
     * Flipped only on a real transition, so repeated pause or resume events from the manager reach
     * the callback once each.
     */
    public boolean paused;
    public boolean prepareFailed;

    public OfflineDownloadCallback listener;
    /**
     * Starts as NotDownloaded and changes only through updateState or updateTrackState;
     * getTrackEntry reports it.
     */
    public OfflineOptionEntryState offlineState;


    public OfflineContentDownloader(
            @NonNull OfflineContent offlineContent,
            @NonNull String userAgent,
            @NonNull Context applicationContext,
            @NonNull String downloadType,
            @NonNull SourceWarningSink warningSink) {

        this.offlineContent = offlineContent;
        this.downloadType = downloadType;

        ContextDataSourceFactory contextDataSourceFactory = new ContextDataSourceFactory(
                applicationContext,
                null,
                new DefaultHttpDataSourceFactory(userAgent, warningSink)
        );

        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
        cacheDataSourceFactory.a = SimpleCacheProvider.INSTANCE.getCache(OfflineContentPaths.getDataDirectoryFile(offlineContent));
        cacheDataSourceFactory.f = contextDataSourceFactory;
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.resourceIdentifierCallback;
        if (resourceIdentifierCallback != null) {
            Function1<DataSpec, String> cacheKeyFunction = ResourceIdentifierMapper.resourceIdentifierFor(resourceIdentifierCallback);
            // Installed only when a resource identifier callback exists; otherwise the factory
            // keeps its default for this setting.
            cacheDataSourceFactory.d = dataSpec -> cacheKeyFunction.invoke(dataSpec);
        }

        uri = StringUriKt.parseUri(offlineContent.sourceConfig.url);
        // Runs the subclass's createDownloadHelper, which must not rely on subclass fields because
        // this is still inside the base constructor.
        downloadHelper = createDownloadHelper(cacheDataSourceFactory, applicationContext);

        File trackFile = OfflineContentPaths.getContentFile(offlineContent);
        trackStateFile = new TrackStateFile(trackFile);

        stateLock = new ReentrantReadWriteLock();
        offlineState = OfflineOptionEntryState.NotDownloaded;

        // The manager comes from a registry and may serve other downloaders, so the listeners
        // added below must be removed again in release.
        this.downloadManager = OfflineDownloadRegistry.instance.getOrCreateManager(offlineContent, applicationContext, userAgent, warningSink);
        this.downloadTracker = new ProgressTracker(downloadManager);

        // The thread is only created here; it is started near the end of the constructor, where
        // the handler is built from its looper.
        ioThread = new HandlerThread("trackStateIOHandler");

        offlineStateListener = new DownloadStateListener() {

            @Override
            public void onResumed() {
                if (paused) {
                    paused = false;
                    OfflineDownloadCallback callback = listener;
                    if (callback != null) {
                        callback.onResumed();
                    }
                }
            }

            @Override
            public void onPaused() {
                if (!paused) {
                    paused = true;
                    OfflineDownloadCallback callback = listener;
                    if (callback != null) {
                        callback.onPaused();
                    }
                }
            }
        };

        downloadListener = new DownloadManager.Listener() {
            @Override
            public void b(@NonNull DownloadManager downloadManager, boolean initialized) {
            }

            @Override
            public void g() {
            }

            @Override
            public void e(@NonNull DownloadManager downloadManager, @NonNull Download download, @Nullable Exception finalException) {

                // A failed download is reported as an error and never reaches onDownloadChanged.
                // Every other state goes to onDownloadChanged.
                if (download.b == Download.STATE_FAILED) {
                    handleStateLock(() -> {
                        if (released) {
                            return null;
                        }
                        // 1001: download failed for lack of storage space
                        if (download.g == 1001) {
                            reportError$default(OfflineContentDownloader.this, OfflineErrorCode.InsufficientStorage, null, null, 6, null);
                        } else {
                            reportFailure(OfflineErrorCode.DownloadFailed, finalException != null ? finalException.getMessage() : null, finalException);
                        }
                        return null;
                    });
                } else {
                    handleStateLock(() -> {
                        if (released) {
                            return null;
                        }
                        OfflineContentDownloader.this.onDownloadChanged(download);
                        return null;
                    });
                }
            }

            @Override
            public void f(@NonNull DownloadManager downloadManager, @NonNull Download download) {
                handleStateLock(() -> {
                    if (released) {
                        return null;
                    }
                    OfflineContentDownloader.this.onDownloadRemoved(download);
                    return null;
                });
            }

            @Override
            public void h(@NonNull DownloadManager downloadManager) {
            }

            @Override
            public void d() {
            }

            @Override
            public void a(@NonNull DownloadManager downloadManager) {
                handleStateLock(() -> {
                    // Fires only if the helper has already reported success. The helper callback
                    // covers the opposite order by posting itself when the manager's w0 flag is
                    // set.
                    if (!released && prepared) {
                        handler.post(() -> notifyPrepared());
                    }
                    return null;
                });
            }
        };

        Function1<Float, Unit> progressListener = progress -> {
            OfflineDownloadCallback callback = listener;
            if (callback != null) {
                callback.onProgress(progress);
            }
            // On reaching 100 the callback gets onCompleted, and the tracker is stopped and its id
            // set cleared, so later downloads are tracked from an empty set.
            if (progress >= 100.0F) {
                OfflineDownloadCallback completedCallback = listener;
                if (completedCallback != null) {
                    completedCallback.onCompleted();
                }
                synchronized (downloadTracker) {
                    downloadTracker.stop();
                    downloadTracker.trackedIds.clear();
                }
            }
            return Unit.INSTANCE;
        };

        helperCallback = new DownloadHelper.Callback() {
            @Override
            public void b(DownloadHelper helper) {
                handleStateLock(() -> {
                    if (released) {
                        return null;
                    }
                    // Track states are loaded and stored downloads replayed before prepared is
                    // set, so the prepared notification follows restored state.
                    loadTrackStates();
                    restoreDownloads();
                    prepared = true;
                    prepareFailed = false;
                    if (downloadManager.w0) {
                        handler.post(() -> notifyPrepared());
                    }
                    return null;
                });
            }

            @Override
            public void c(DownloadHelper helper, IOException e) {
                handleStateLock(() -> {
                    if (released) {
                        return null;
                    }
                    // A failed prepare leaves prepared false; only the helper's success callback
                    // sets it true again.
                    prepared = false;
                    prepareFailed = true;
                    reportFailure(OfflineErrorCode.General, e.getLocalizedMessage(), e);
                    return null;
                });
            }
        };

        // The thread must be running before getLooper, and the handler must exist before prepare
        // is posted below.
        ioThread.start();
        handler = new Handler(ioThread.getLooper());

        downloadManager.listeners.add(offlineStateListener);
        downloadManager.t0.add(downloadListener);
        downloadTracker.progressListener = progressListener;

        handler.post(() -> downloadHelper.prepare(helperCallback));

        // Prepare has only been queued at this point, so initialize may run before, during or
        // after the helper finishes.
        initialize();
    }

    @Override
    @NonNull
    public List<DownloadRequest> toDownloadRequests(@NonNull OfflineContentOptions options) {
        Track thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack;
        OfflineOptionEntry entry = options.getThumbnailOption();
        if (entry != null && thumbnailTrack != null) {
            byte[] data = DownloadDataCodec.serializeContent(offlineContent);
            OfflineOptionEntryAction action = entry.getAction();
            if (action == null) {
                return Collections.emptyList();
            }
            if (action != OfflineOptionEntryAction.Download) {
                return Collections.emptyList();
            }
            DownloadRequest.Builder builder = new DownloadRequest.Builder(prefixId("thumb"), Uri.parse(thumbnailTrack.url));
            builder.c = "text/vtt";
            builder.g = data;
            return Collections.singletonList(builder.a());
        }
        return Collections.emptyList();
    }

    @Override
    @NonNull
    public List<String> toStreamKeyStrings(@NonNull OfflineContentOptions options) {
        ThumbnailTrack thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack;
        OfflineOptionEntry entry = options.getThumbnailOption();
        if (entry != null && thumbnailTrack != null) {
            OfflineOptionEntryAction action = entry.getAction();
            if (action == null) {
                return Collections.emptyList();
            }
            if (action != OfflineOptionEntryAction.Delete) {
                return Collections.emptyList();
            }
            return Collections.singletonList("thumb");
        }
        return Collections.emptyList();
    }

    @NonNull
    public final DownloadManager.Listener downloadListener;

    @NonNull
    public final DownloadStateListener offlineStateListener;

    @NonNull
    public final DownloadHelper.Callback helperCallback;

    @NonNull
    public abstract DownloadHelper createDownloadHelper(DataSource.Factory cacheDataSourceFactory, Context applicationContext);

    public abstract void onTrackStatesLoaded(@NonNull TrackStateEntry[] trackStateEntries);

    public abstract void initialize();

    public final void reportFailure(@NonNull OfflineErrorCode offlineErrorCode, @Nullable String message, @Nullable Exception e) {
        OfflineDownloadCallback callback = listener;
        if (callback != null) {
            callback.onError(offlineErrorCode, message, e);
        }
    }

    public final void notifyPrepared() {
        OfflineDownloadCallback callback = listener;
        if (callback != null) {
            callback.onPrepared();
        }
    }

    /**
     * Checked exceptions from the callable are wrapped in RuntimeException and runtime ones are
     * rethrown unchanged. The read lock is reentrant, so nested calls on one thread work, for
     * example restoreDownloads replaying events while the helper callback already holds it.
     */
    private <T> T handleStateLock(@NonNull Callable<T> callable) {
        try {
            stateLock.readLock().lock();
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            stateLock.readLock().unlock();
        }
    }

    public final String getStreamKeyId(@NonNull StreamKey streamKey) {
        // Joins the key's f, s and A fields with colons after the content prefix, e.g. values 0, 1
        // and 2 give prefix + "0:1:2".
        return prefixId(streamKey.f + ":" + streamKey.s + ":" + streamKey.A);
    }

    public final boolean getHasDownloads() {
        return !downloadManager.C0.isEmpty();
    }

    public final String prefixId(@NonNull String str) {
        return OfflineContentPaths.getIdPrefix(offlineContent) + str;
    }

    /**
     * Returns true only if the state actually changed. If the state is Failed and the new code is
     * queued, it stays Failed and the result is false.
     */
    public final boolean updateState(@NonNull Download download) {
        OfflineOptionEntryState previousState = this.offlineState;
        this.offlineState = OfflineOptionEntryFactory.nextState(previousState, download.b);
        return previousState != this.offlineState;
    }

    /**
     * Only thumbnail entries count; their trackIndex is read as a download state code, e.g. the
     * completed code gives Downloaded.
     */
    public final boolean updateTrackState(@NonNull TrackStateEntry trackStateEntry) {
        if (trackStateEntry.element instanceof ThumbDownloadState) {
            this.offlineState = OfflineOptionEntryFactory.stateFromCode(trackStateEntry.trackIndex);
            return true;
        }
        return false;
    }

    public void onDownloadChanged(@NonNull Download download) {
        // Queued, downloading and removing downloads join the tracked id set; other states leave
        // it unchanged, and removal happens in onDownloadRemoved.
        if (download.b == Download.STATE_QUEUED || download.b == Download.STATE_DOWNLOADING || download.b == Download.STATE_REMOVING) {

            String id = download.a.f;
            // The id set is also cleared by the progress listener and by release, under the same
            // monitor.
            synchronized (downloadTracker) {
                if (!downloadTracker.trackedIds.contains(id)) {
                    downloadTracker.trackedIds.add(id);
                }
            }
        }
        if (downloadTracker.hasActiveDownloads()) {
            synchronized (downloadTracker) {
                downloadTracker.running = true;
                downloadTracker.updateProgress();
            }
        } else {
            // With nothing active, progress is still updated once after stopping so the last value
            // is reported.
            downloadTracker.stop();
            downloadTracker.updateProgress();
        }
    }

    public void onDownloadRemoved(@NonNull Download download) {
        String id = download.a.f;
        synchronized (downloadTracker) {
            if (downloadTracker.trackedIds.contains(id)) {
                downloadTracker.trackedIds.remove(id);
            }
        }
        // The tracker keeps running while other tracked downloads remain active.
        if (!downloadTracker.hasActiveDownloads()) {
            downloadTracker.stop();
        }
    }

    @Nullable
    public final OfflineThumbnailEntry getTrackEntry() {
        Track thumbnailTrack = offlineContent.sourceConfig.thumbnailTrack;
        return thumbnailTrack != null ? new PlaceholderOptionEntry(thumbnailTrack.id, offlineState) : null;
    }

    /**
     * If reading fails, the file path is reported with FileAccessDenied and onTrackStatesLoaded is
     * skipped entirely.
     */
    public final void loadTrackStates() {
        TrackStateEntry[] trackStates;
        try {
            Persistable.TrackDeserializer[] types = SourceTypes.supportedSourceTypes;
            // Passes a copy, so the reader never receives the shared supportedSourceTypes array
            // itself.
            trackStates = trackStateFile.read(Arrays.copyOf(types, types.length));
        } catch (IOException e) {
            reportError$default(this, OfflineErrorCode.FileAccessDenied,
                    new File(trackStateFile.file.getAbsolutePath()).getAbsolutePath(), null, 4, null);
            return;
        }
        onTrackStatesLoaded(trackStates);
    }

    public final void restoreDownloads() {
        // Each stored download goes through the listener's e method with no exception, so stored
        // failures are reported as errors and the rest update progress tracking. Read errors are
        // only printed and never reach the callback.
        try (DownloadCursor cursor = this.downloadManager.s.e()) {
            if (cursor.moveToFirst()) {
                do {
                    downloadListener.e(this.downloadManager, cursor.i0(), null);
                } while (cursor.moveToNext());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Read locks held by this thread are given up while the write lock is taken and restored afterwards.
        ReentrantReadWriteLock.ReadLock readLock = stateLock.readLock();
        // A read lock cannot be upgraded to the write lock, so a thread that calls release while
        // holding read locks, for example from inside a callback, would block forever. If the
        // thread already holds the write lock, the count is 0 because the write lock is reentrant.
        // Example: two read holds means two unlocks here and two relocks in the finally block.
        int readHoldCount = stateLock.getWriteHoldCount() == 0 ? stateLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = stateLock.writeLock();
        writeLock.lock();
        try {
            // A second release returns at once, while the finally block still restores the
            // caller's read holds.
            if (released) {
                return;
            }
            released = true;
            listener = null;
            downloadManager.t0.remove(downloadListener);
            downloadManager.listeners.remove(offlineStateListener);
            downloadTracker.progressListener = null;
            synchronized (downloadTracker) {
                downloadTracker.stop();
                downloadTracker.trackedIds.clear();
            }

            synchronized (downloadTracker) {
                downloadTracker.handlerThread.quit();
            }
            // Pending posts such as notifyPrepared or the queued prepare are dropped before the
            // helper is released and the thread quits.
            handler.removeCallbacksAndMessages(null);
            downloadHelper.release();
            ioThread.quit();
        } finally {
            // Read holds are taken back before the write lock is freed; downgrading from write to
            // read is allowed, so the caller resumes with the holds it had.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    public static void reportError$default(OfflineContentDownloader offlineContentDownloader, OfflineErrorCode offlineErrorCode, String message, Exception exc, int defaultsMask, Object obj) {
        // Bit value 2 of defaultsMask discards the message, and the exception passed on is always
        // null. Example: the call with mask 6 reports no message, while the one with mask 4 keeps
        // the file path.
        if ((defaultsMask & 2) != 0) {
            message = null;
        }
        OfflineDownloadCallback callback = offlineContentDownloader.listener;
        if (callback != null) {
            callback.onError(offlineErrorCode, message, null);
        }
    }
}
