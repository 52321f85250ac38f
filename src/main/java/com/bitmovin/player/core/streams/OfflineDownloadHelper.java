/*
 * Prepares media downloads on a dedicated background thread and records the outcome. A
 * HandlerThread and a handler-backed coroutine scope on its looper are both created lazily, and
 * building the scope forces the thread into existence first. createDownloadHelper blocks the
 * calling thread while a DownloadHelperTask runs in that scope. The DownloadHelper callbacks set
 * the prepared and failed flags. close cancels the scope, stops the thread and releases whatever
 * DownloadHelper is stored in the field.
 */
package com.bitmovin.player.core.streams;

import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.player.core.source3.Clock2;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.google.gson.internal.Lazies;
import com.launchdarkly.sdk.android.ScopeCancellation;

import functions.PreparedCallback;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

import app.core.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import stdlib.TranslationKeys;

import builders.BuildersKt;

import tasks.DownloadHelperTask;

public final class OfflineDownloadHelper implements DownloadHelper.Callback, Closeable {
    /**
     * close reads and releases this helper and then clears it to null.
     */
    public DownloadHelper downloadHelper;

    public final HandlerClockFactory sourceRepository;
    public final Clock2 sessionStore;
    /**
     * After either callback exactly one of prepared and failed is true. close clears prepared but
     * leaves failed as it was.
     */
    public boolean prepared;
    public boolean failed;

    public final TranslationKeys handlerThread;
    public final TranslationKeys scope;

    public OfflineDownloadHelper(HandlerClockFactory sourceRepository, Clock2 sessionStore) {
        this.sourceRepository = sourceRepository;
        this.sessionStore = sessionStore;

        this.handlerThread = (TranslationKeys) Lazies.lazy(new PreparedCallback() {
            public final Object invoke() {
                HandlerClockFactory handlerClockFactory = OfflineDownloadHelper.this.sourceRepository;
                Objects.requireNonNull(handlerClockFactory);
                // The thread is started before it is returned, and getLooper on a started
                // HandlerThread waits until its looper is ready.
                Thread handlerThread = new HandlerThread("OffThreadDownloadHelper");
                handlerThread.start();
                return handlerThread;
            }
        });

        this.scope = (TranslationKeys) Lazies.lazy((PreparedCallback)new PreparedCallback() {
            public final Object invoke() {
                OfflineDownloadHelper offlineDownloadHelper = OfflineDownloadHelper.this;
                HandlerClockFactory handlerStore = offlineDownloadHelper.sourceRepository;
                // Reading the looper forces the handler thread lazy first, so on first use the
                // thread is created before the scope.
                Looper looper = offlineDownloadHelper.getHandlerThread().getLooper();
                Intrinsics.checkNotNullExpressionValue(looper, "getLooper(...)");
                return HandlerClockFactory.createHandlerClock(handlerStore, looper);
            }
        });
    }

    public static DownloadHelper createDownloadHelper(OfflineDownloadHelper offlineDownloadHelper, MediaItem mediaItem, MediaSource mediaSource) {
        DefaultTrackSelector.Parameters defaultWithoutContext = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
        Intrinsics.checkNotNullExpressionValue(defaultWithoutContext, "DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT");
        RendererCapabilities[] rendererCapabilities = new RendererCapabilities[0];
        // runBlocking holds the caller until the task returns a DownloadHelper. The task uses the
        // library's default track selector parameters and no renderer capabilities, and the result
        // is not stored in the downloadHelper field here.
        Object object = BuildersKt.runBlocking((CoroutineScope)offlineDownloadHelper.scope.getValue(), new DownloadHelperTask(offlineDownloadHelper, mediaItem, mediaSource, defaultWithoutContext, rendererCapabilities, null));
        return (DownloadHelper)object;
    }

    @Override
    public final void onPrepared(DownloadHelper downloadHelper0) {
        this.prepared = true;
        this.failed = false;
    }

    @Override
    public final void onPrepareError(DownloadHelper downloadHelper0, IOException iOException0) {
        Intrinsics.checkNotNullParameter(iOException0, "e");
        this.prepared = false;
        this.failed = true;
    }

    @Override
    public final void close() {
        this.prepared = false;
        // The scope is cancelled before its thread is quit, and quit runs only while the thread is
        // alive, so a second close does not quit it again.
        ScopeCancellation.cancel((CoroutineScope)this.scope.getValue(), null);
        if (this.getHandlerThread().isAlive()) {
            this.getHandlerThread().quit();
        }

        DownloadHelper downloadHelper = this.downloadHelper;
        if (downloadHelper != null) {
            DownloadHelper.MediaPreparer mediaPreparer = downloadHelper.mediaPreparer;
            // y0 is checked and set before message 3 is sent to the preparer's handler, so the
            // message is sent at most once for a given preparer.
            if (mediaPreparer != null && !mediaPreparer.y0) {
                mediaPreparer.y0 = true;
                mediaPreparer.mediaSourceHandler.sendEmptyMessage(3);
            }
            downloadHelper.trackSelector.release();
        }

        this.downloadHelper = null;
    }

    public final HandlerThread getHandlerThread() {
        return (HandlerThread)this.handlerThread.getValue();
    }
}
