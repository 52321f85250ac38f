package com.bitmovin.player.offline.service;

import android.content.Context;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.download2.DownloadStateStore;
import com.bitmovin.player.core.drm3.DrmLicenseStore;
import com.bitmovin.player.core.errors.ErrorMessages;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.core.events.OfflineEmitter;
import com.bitmovin.player.core.offline.OfflineContentDownloader;
import com.bitmovin.player.core.offline.OfflineDownloadCallback;
import com.bitmovin.player.core.offline.OfflineDownloadHandler;
import com.bitmovin.player.core.offline3.FileSizeUtil;
import com.bitmovin.player.core.offline3.NetworkStatusChecker;
import com.bitmovin.player.core.offline3.OfflineContentController;
import com.bitmovin.player.core.offline3.OfflineDefaults;
import com.bitmovin.player.core.progressive.Mp4DownloadHandler;
import com.bitmovin.player.core.source3.MimeType;
import com.bitmovin.player.core.streams.OfflineContentPaths;
import com.bitmovin.player.core.streams.SourceTypes;
import com.bitmovin.player.core.streams.UserAgentKt;
import com.bitmovin.player.offline.OfflineContent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import async.Resumable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Reflection;
import offline.OfflineErrorMapper;
import offline.callbacks.FetchOptionsContinuation;
import offline.callbacks.OfflineWarningListener;

/**
 * Downloads one offline content: its download handler prepares the content, the chosen options
 * become download and removal requests, and progress, state and errors reach the listener and the
 * offline events.
 */
public final class a_2 implements OfflineContentController, OfflineDownloadCallback {
    public final OfflineContent offlineContent;
    public final Context context;
    public final OfflineEmitter c;
    public final OfflineContentManagerListener listener;
    public final OfflineContentDownloader downloadHandler;
    public FetchOptionsContinuation pendingOptions;
    public boolean released;

    public a_2(OfflineContent offlineContent, Context context, OfflineEmitter eventEmitter, OfflineContentManagerListener listener) {
        this.offlineContent = offlineContent;
        // Keeps the application context, so this manager never holds an activity.
        this.context = context.getApplicationContext();
        this.c = eventEmitter;
        this.listener = listener;
        // Errors reach the listener only through this mapper. With no listener, they are still
        // emitted at onError but not reported.
        if (listener != null) {
            eventEmitter.on(Reflection.getOrCreateKotlinClass(OfflineEvent.Error.class), new OfflineErrorMapper(listener, offlineContent.sourceConfig));
        }
        // The handler's listener is set right after creation, so callbacks made during
        // construction do not reach this manager.
        this.downloadHandler = createDownloadHandler();
        this.downloadHandler.listener = this;
    }

    private OfflineContentDownloader createDownloadHandler() {
        String userAgent = UserAgentKt.userAgent(context);
        SourceWarningSink warningSink = new OfflineWarningListener(this);
        // Each case builds the handler for one stream format. Any other source type can't be
        // downloaded and fails at construction.
        switch (SourceTypes.WhenMappings.$SwitchMap$com$bitmovin$player$api$source$SourceType[offlineContent.sourceConfig.type.ordinal()]) {
            case 1:
                return new OfflineDownloadHandler(offlineContent, userAgent, context, MimeType.Dash, warningSink);
            case 2:
                return new OfflineDownloadHandler(offlineContent, userAgent, context, MimeType.Hls, warningSink);
            case 3:
                return new OfflineDownloadHandler(offlineContent, userAgent, context, MimeType.SmoothStreaming, warningSink);
            case 4:
                return new Mp4DownloadHandler(offlineContent, userAgent, context, warningSink);
            default:
                throw new IllegalArgumentException("Offline download is not supported for " + offlineContent.sourceConfig.type);
        }
    }

    /**
     * fetchOptions: gives the options once the download handler is prepared, suspending until then.
     */
    public static Object i(a_2 manager, Continuation<?> completion) {
        FetchOptionsContinuation continuation;
        // The high bit of label marks a continuation being resumed. It is cleared and the saved
        // label is reused; otherwise a fresh continuation starts at label 0.
        if (completion instanceof FetchOptionsContinuation && (((FetchOptionsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FetchOptionsContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FetchOptionsContinuation(manager, (Resumable) completion);
        }
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                // Checking prepared and storing pendingOptions under one lock pairs with
                // onPrepared taking it under the same lock, so a prepare can't slip in between.
                synchronized (manager) {
                    if (!manager.downloadHandler.prepared) {
                        continuation.label = 1;
                        manager.pendingOptions = continuation;
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
                break;
            // Reached when onPrepared resumes the continuation, once the handler is prepared.
            case 1:
                ResultKt.throwOnFailure(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return manager.downloadHandler.getOptions();
    }

    @Override
    public void getOptions() {
        checkNotReleased();
        // Options come back at once if the handler is prepared. Otherwise OptionsReport receives
        // them on resume.
        Object options = i(this, new OptionsReport());
        if (options != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            reportOptions((OfflineContentOptions) options);
        }
    }

    private void reportOptions(OfflineContentOptions options) {
        // After release, options are dropped even if a waiting fetch still resumes.
        if (listener != null && !released) {
            listener.onOptionsAvailable(offlineContent.sourceConfig, options);
        }
    }

    @Override
    public void start(OfflineContentOptions options) throws NoConnectionException {
        checkNotReleased();
        List<DownloadRequest> requests = downloadHandler.toDownloadRequests(options);
        List<String> removals = downloadHandler.toStreamKeyStrings(options);
        // Only a start that adds downloads needs a network, so removals alone go ahead offline.
        // The check comes before any removal, so a failed start changes nothing.
        if (!requests.isEmpty() && !new NetworkStatusChecker(context).isNetworkAvailable()) {
            throw new NoConnectionException("No network connection available");
        }
        for (String id : removals) {
            downloadHandler.downloadManager.removeDownload(id);
        }
        for (DownloadRequest request : requests) {
            downloadHandler.downloadManager.addDownload(request);
        }
        if (!requests.isEmpty()) {
            // The download service has the licence checked and keeps the downloads running.
            context.startService(DownloadService.j(context, OfflineDefaults.serviceClass,
                    "com.bitmovin.media3.exoplayer.downloadService.action.INIT"));
        }
    }

    @Override
    public void pause() {
        checkNotReleased();
        downloadHandler.downloadManager.p();
    }

    @Override
    public void resume() {
        checkNotReleased();
        downloadHandler.downloadManager.r();
    }

    @Override
    public void cancel() {
        checkNotReleased();
        // Walks a copy, so removing downloads can't change the list being iterated.
        for (Download download : new ArrayList<>(downloadHandler.downloadManager.C0)) {
            downloadHandler.downloadManager.removeDownload(download.request.id);
        }
    }

    @Override
    public void deleteAll() {
        // cancel also checks for release, so deleteAll throws once the manager has been released.
        cancel();
        OfflineContentPaths.getContentFile(offlineContent).delete();
        OfflineContentPaths.getThumbnailTrackFile(offlineContent).delete();
        FilesKt.deleteRecursively(OfflineContentPaths.getDataDirectoryFile(offlineContent));
        DownloadStateStore stateStore = downloadHandler.downloadManager.stateStore;
        stateStore.managerStore.deleteFile();
        stateStore.downloadsStore.deleteFile();
        stateStore.tasksStore.deleteFile();
    }

    @Override
    public OfflineSourceConfig getSourceConfig() {
        SourceConfig config = offlineContent.sourceConfig;
        byte[] licenseKey;
        // A missing or unreadable licence store gives a null key instead of an error.
        try {
            licenseKey = new DrmLicenseStore(OfflineContentPaths.getDrmDirectoryFile(offlineContent)).getData();
        } catch (IOException e) {
            licenseKey = null;
        }
        return new OfflineSourceConfig(config.url, config.type, config.title, config.description, config.posterSource,
                config.isPosterPersistent, config.subtitleTracks, config.thumbnailTrack, config.drmConfig,
                config.labelingConfig, config.vrConfig, config.metadata, config.options, config.videoCodecPriority,
                config.audioCodecPriority, licenseKey, OfflineContentPaths.getDataDirectoryFile(offlineContent),
                OfflineContentPaths.getContentFile(offlineContent), true);
    }

    @Override
    public long getDownloadedBytes() {
        // Counts the bytes stored under the content path on disk.
        return FileSizeUtil.calculateSize(new File(OfflineContentPaths.getContentPath(offlineContent)));
    }

    @Override
    public void release() {
        // released and pendingOptions change under the lock that onPrepared reads with, so a fetch
        // waiting at that moment is dropped and never resumed.
        synchronized (this) {
            released = true;
            pendingOptions = null;
        }
        downloadHandler.release();
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("You must not use the OfflineContentManager after it has been released.");
        }
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(float progress) {
        if (listener != null) {
            listener.onProgress(offlineContent.sourceConfig, progress);
        }
    }

    @Override
    public void onCancelled() {
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    public void onError(OfflineErrorCode code, String message, Exception exception) {
        // A given message is resolved together with the code. Otherwise the code alone picks the
        // message.
        String resolved = message != null
                ? ErrorMessages.INSTANCE.resolveMessage(context, code, message)
                : ErrorMessages.INSTANCE.resolveMessage(context, code);
        c.u(new OfflineEvent.Error(code, resolved, exception));
    }

    @Override
    public void onResumed() {
        if (listener != null) {
            listener.onResumed(offlineContent.sourceConfig);
        }
    }

    @Override
    public void onPaused() {
        if (listener != null) {
            // Pausing is reported to the listener as suspended.
            listener.onSuspended(offlineContent.sourceConfig);
        }
    }

    @Override
    public void onPrepared() {
        FetchOptionsContinuation waiting;
        // Taken and cleared under the lock, then resumed outside it, so a waiting fetch resumes
        // only once.
        synchronized (this) {
            waiting = pendingOptions;
            pendingOptions = null;
        }
        if (waiting != null) {
            waiting.resumeWith(kotlin.Unit.INSTANCE);
        } else {
            // With no fetch waiting, the options are still pushed to the listener.
            reportOptions(downloadHandler.getOptions());
        }
    }

    @Override
    public void onCompleted() {
        if (listener != null) {
            listener.onCompleted(offlineContent.sourceConfig, downloadHandler.getOptions());
        }
    }

    /**
     * Receives the options fetchOptions gives once it resumes, and hands them to the listener.
     */
    private final class OptionsReport implements Resumable<Object> {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // A failed result is dropped, so no error reaches the listener from here.
            if (!(result instanceof kotlin.Result.Failure)) {
                reportOptions((OfflineContentOptions) result);
            }
        }
    }
}
