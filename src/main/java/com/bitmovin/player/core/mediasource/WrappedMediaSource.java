/*
 * Puts a MediaSource behind a wrapper whose periods come from a MediaPeriodStore, so a period
 * created in advance is returned when the player asks for the same uid. Preparation and D pass the
 * wrapped source an InternalSourceCaller made in prepareSource, and both report to the
 * MediaSourceListener. Listener registration and most other calls go straight to the wrapped
 * source. createPeriod and releasePeriod lock the store, which keeps its map in step with the
 * periods the player holds.
 */
package com.bitmovin.player.core.mediasource;

import android.os.Handler;

import app.core.Intrinsics;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.UnstableApi;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.player.core.datasource.DelegatingAllocator;

import caller.InternalSourceCaller;

public final class WrappedMediaSource implements MediaSource {

    public final MediaSource mediaSource;

    public final MediaPeriodStore mediaPeriodStore;

    public final MediaSourceListener mediaSourceListener;

    /**
     * Set in prepareSource and reused by D, which fails with an uninitialized-property error if it
     * is called first.
     */
    public InternalSourceCaller internalCaller;

    public WrappedMediaSource(MediaSource mediaSource, MediaPeriodStore mediaPeriodStore, MediaSourceListener mediaSourceListener) {
        this.mediaSource = mediaSource;
        this.mediaPeriodStore = mediaPeriodStore;
        this.mediaSourceListener = mediaSourceListener;
    }

    @Override
    @UnstableApi
    public final void B(MediaSourceCaller mediaSourceCaller) {
        Intrinsics.checkNotNullParameter(mediaSourceCaller, "p0");
        this.mediaSource.B(mediaSourceCaller);
    }

    @Override
    public final void D(MediaSourceCaller mediaSourceCaller) {
        Intrinsics.checkNotNullParameter(mediaSourceCaller, "caller");
        // D hands the inner source the InternalSourceCaller made in prepareSource instead of the
        // caller it receives, then reports onSourceReleased.
        MediaSource mediaSource = this.mediaSource;
        InternalSourceCaller internalSourceCaller = this.internalCaller;
        if (internalSourceCaller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalCaller");
            throw null;
        }
        mediaSource.D(internalSourceCaller);
        this.mediaSourceListener.onSourceReleased(this);
    }

    @Override
    @UnstableApi
    public final MediaItem getMediaItem() {
        return this.mediaSource.getMediaItem();
    }

    @Override
    public final boolean isSingleWindow() {
        // Always reports a single window, whatever the wrapped source contains.
        return true;
    }

    @Override
    @UnstableApi
    public final void maybeThrowSourceInfoRefreshError() {
        this.mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final Timeline getInitialTimeline() {
        // Returns null, so no timeline is offered before preparation.
        return null;
    }

    @Override
    public final void prepareSource(MediaSourceCaller mediaSourceCaller, TransferListener transferListener, PlayerId playerId) {
        Intrinsics.checkNotNullParameter(mediaSourceCaller, "caller");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        // The inner source is prepared with an InternalSourceCaller that holds both this wrapper
        // and the player's caller, so it never receives the player's caller directly. The listener
        // is told only after prepareSource returns.
        this.internalCaller = new InternalSourceCaller(this, mediaSourceCaller);
        this.mediaSource.prepareSource(this.internalCaller, transferListener, playerId);
        this.mediaSourceListener.onSourcePrepared(this);
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        MediaPeriodStore store = this.mediaPeriodStore;
        // hands the player's allocator and start position to the already created period
        synchronized (store) {
            Object periodUid = mediaPeriodId.periodUid;
            Intrinsics.checkNotNullExpressionValue(periodUid, "periodUid");
            WrappedMediaPeriod wrappedMediaPeriod = store.getOrCreatePeriod(periodUid);
            DelegatingAllocator allocatorHolder = wrappedMediaPeriod.allocatorHolder;
            // The player's allocator replaces whatever the DelegatingAllocator held, and the start
            // position becomes pending for prepare or onPrepared to apply. Example: createPeriod
            // at 2000000 sets pendingPositionUs to 2000000 on a period that was created earlier at
            // 0.
            allocatorHolder.allocator = allocator;
            wrappedMediaPeriod.pendingPositionUs = positionUs;
        }
        // Looks the period up again under getOrCreatePeriod's own lock; unless it was released in
        // between, this is the object just configured.
        Object periodUid = mediaPeriodId.periodUid;
        Intrinsics.checkNotNullExpressionValue(periodUid, "periodUid");
        return store.getOrCreatePeriod(periodUid);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        MediaPeriodStore store = this.mediaPeriodStore;
        synchronized (store) {
            // The store's source receives the innermost period, so any nested wrappers are
            // stripped before it sees the object.
            store.mediaSource.releasePeriod(mediaPeriod instanceof UnwrappingMediaPeriod ? ((UnwrappingMediaPeriod) mediaPeriod).unwrap() : mediaPeriod);
            // Only WrappedMediaPeriod entries are removed from the map, after which a later
            // createPeriod with the same uid builds a fresh period.
            if (mediaPeriod instanceof WrappedMediaPeriod) {
                store.mediaPeriods.remove(((WrappedMediaPeriod) mediaPeriod).mediaPeriodId.periodUid);
            }
        }
    }

    // event listener (base & drm) wrappers

    @Override
    @UnstableApi
    public final void addEventListener(Handler handler, MediaSourceEventListener mediaSourceEventListener) {
        Intrinsics.checkNotNullParameter(handler, "p0");
        Intrinsics.checkNotNullParameter(mediaSourceEventListener, "p1");
        // Event listeners are registered on the wrapped source itself; this wrapper dispatches no
        // events of its own.
        this.mediaSource.addEventListener(handler, mediaSourceEventListener);
    }

    @Override
    @UnstableApi
    public final void removeEventListener(MediaSourceEventListener mediaSourceEventListener) {
        Intrinsics.checkNotNullParameter(mediaSourceEventListener, "p0");
        this.mediaSource.removeEventListener(mediaSourceEventListener);
    }

    @Override
    @UnstableApi
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener drmSessionEventListener) {
        Intrinsics.checkNotNullParameter(handler, "p0");
        this.mediaSource.addDrmEventListener(handler, drmSessionEventListener);
    }

    @Override
    @UnstableApi
    public final void removeDrmEventListener(DrmSessionEventListener drmSessionEventListener) {
        Intrinsics.checkNotNullParameter(drmSessionEventListener, "p0");
        this.mediaSource.removeDrmEventListener(drmSessionEventListener);
    }

    @Override
    @UnstableApi
    public final void z(MediaSourceCaller mediaSourceCaller) {
        Intrinsics.checkNotNullParameter(mediaSourceCaller, "p0");
        this.mediaSource.z(mediaSourceCaller);
    }
}
