/*
 * Sends a list of player sources to a cast receiver as one queued load request. load wraps the
 * sources in a BitmovinMediaQueue. Unless the load is forced, it first compares that queue with
 * the receiver's current queue in a coroutine on the main dispatcher, and sends only when they
 * differ. sendLoad builds one queue item per source and issues the load. It keeps the pending
 * result in mediaCallbacks and turns a failed status into a warning event. The coroutine scope is
 * created once per loader, from the scope provider.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.remote.QueueItemFactory;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.source3.SourceMimeResolver;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class CastMediaLoader {
    public final ScopeProvider scopeProvider;
    public final HandlerClockFactory dependencyCreator;
    /**
     * Scope named after this class; every queue comparison started by load runs in it.
     */
    public final CoroutineScope scope;
    public final GeneralEmitter eventEmitter;
    /**
     * Result of the latest load request; each sendLoad replaces the previous value.
     */
    public vb.a_2 mediaCallbacks;

    public CastMediaLoader(HandlerClockFactory dependencyCreator, ScopeProvider scopeProvider, GeneralEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.dependencyCreator = dependencyCreator;
        this.scopeProvider = scopeProvider;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope("CastMediaLoader");
    }

    /**
     * Loads the sources into the receiver's queue, starting at the given index and time. Unless the
     * load is forced, nothing is sent while the receiver's queue already holds the same sources in
     * the same order.
     */
    public final void load(List<InternalSource> sources, RemoteControlConfig remoteControlConfig, int startIndex,
            double playbackSpeed, boolean autoplay, Double startTime, CastSession session, boolean forceLoad) {
        // With no remote media client on the session, nothing is compared or sent and no warning
        // is emitted.
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        BitmovinMediaQueue mediaQueue = new BitmovinMediaQueue(sources, remoteControlConfig, new QueueItemFactory());
        // A forced load skips the queue comparison and sends at once on the calling thread.
        if (forceLoad) {
            sendLoad(remoteMediaClient, mediaQueue, startIndex, playbackSpeed, autoplay, startTime);
            return;
        }
        // The comparison suspends on the main dispatcher. A new DefaultMediaQueueWrapper around
        // the receiver's queue is built inside the coroutine for each call.
        Deferred<Boolean> sameQueue = BuildersKt.async(this.scope, this.scopeProvider.getDispatchers().getMain(),
                CoroutineStart.DEFAULT, (coroutineScope, continuation) -> mediaQueue.isMediaQueueEqual(
                        new DefaultMediaQueueWrapper(remoteMediaClient.getMediaQueue(), this.scopeProvider), continuation));
        // Sends only if the comparison finished normally and found a difference. If the coroutine
        // was cancelled or threw, cause is non-null and the load is dropped without any event.
        sameQueue.invokeOnCompletion(cause -> {
            if (cause == null && !sameQueue.getCompleted()) {
                sendLoad(remoteMediaClient, mediaQueue, startIndex, playbackSpeed, autoplay, startTime);
            }
            return Unit.INSTANCE;
        });
    }

    private void sendLoad(RemoteMediaClient remoteMediaClient, BitmovinMediaQueue mediaQueue, int startIndex,
            double playbackSpeed, boolean autoplay, Double startTime) {
        // Items keep the queue's source order, so startIndex is a position in this list; it is not
        // range-checked here.
        List<MediaQueueItem> items = new ArrayList<>();
        for (InternalSource source : mediaQueue.getItems()) {
            // Each source config goes through the queue item factory with the remote control
            // config before its URL and MIME type are read.
            SourceConfig sourceConfig = mediaQueue.getQueueItemFactory()
                    .create(source.getSourceConfig(), mediaQueue.getRemoteControlConfig()).sourceConfig;
            // The cast stream type: 2 is live, 1 buffered.
            int streamType = source.isLive() ? 2 : 1;
            items.add(new MediaQueueItem(new MediaInfo(sourceConfig.url, streamType, SourceMimeResolver.getMimeType(sourceConfig),
                    MediaInfo.H0, null, null)));
        }
        // The current time comes from MediaUtils.toMillis(startTime). Example: a null startTime
        // sends -1L instead.
        MediaLoadRequestData loadRequest = new MediaLoadRequestData.Builder()
                .setQueueData(new MediaQueueData.Builder().setItems(items).setStartIndex(startIndex).build())
                .setAutoplay(autoplay)
                .setCurrentTime(startTime != null ? MediaUtils.toMillis(startTime) : -1L)
                .setPlaybackRate(playbackSpeed)
                .build();
        // The result replaces any earlier one held in mediaCallbacks, so only the newest request
        // stays referenced by this loader.
        vb.a_2 result = remoteMediaClient.load(loadRequest);
        this.mediaCallbacks = result;
        result.setResultCallback(mediaResult -> {
            // Only failures are reported, as a RemotePlaybackFailed warning that carries the
            // status text; a successful load emits nothing.
            if (!mediaResult.getStatus().isSuccess()) {
                this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed,
                        "Loading the source on the cast-compatible device failed: " + mediaResult.getStatus()));
            }
        });
    }
}
