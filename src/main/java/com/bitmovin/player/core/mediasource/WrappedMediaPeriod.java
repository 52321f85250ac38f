/*
 * Wraps a MediaPeriod so it can be prepared ahead of the player and handed over later, reporting
 * preparation, loading requests and track selections through the callbacks it was built with. Most
 * MediaPeriod calls go straight to the inner period; prepare and onPrepared add the extra logic.
 * The inner period is prepared at most once through prepareOnce, with this object as its callback,
 * and a position asked for while that runs is kept in pendingPositionUs and sought to when it
 * finishes. Inner events pass through MediaPeriodCallbackRelay, which holds them until prepare
 * supplies the player's callback.
 */
package com.bitmovin.player.core.mediasource;

import app.core.Intrinsics;

import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.datasource.DelegatingAllocator;

import java.util.Collections;
import java.util.List;

import base.KotlinUnit;
import kotlin.jvm.functions.Function1;
import functions.PreparedCallback;

public final class WrappedMediaPeriod implements MediaPeriod, MediaPeriod.Callback, UnwrappingMediaPeriod {

    public final MediaPeriod mediaPeriod;

    /**
     * The DelegatingAllocator the inner period was created with; WrappedMediaSource sets its
     * allocator when the player asks for the period.
     */
    public final DelegatingAllocator allocatorHolder;

    public final MediaSource.MediaPeriodId mediaPeriodId;

    public final Function1<MediaPeriod, KotlinUnit> onPrepared;

    public final PreparedCallback<KotlinUnit> onContinueLoading;

    public final Function1<ExoTrackSelection[], KotlinUnit> onTrackSelected;

    public final MediaPeriodCallbackRelay callbackWrapper;

    /**
     * prepareRequested turns true when the inner prepare starts, and prepared turns true only when
     * its onPrepared arrives; neither is ever set back to false.
     */
    public boolean prepareRequested;

    public boolean prepared;

    /**
     * Position to seek to once preparation finishes, or null for none. WrappedMediaSource sets it
     * on each createPeriod, and prepare clears or replaces it.
     */
    public Long pendingPositionUs;

    public WrappedMediaPeriod(MediaPeriod mediaPeriod, DelegatingAllocator delegatingAllocator, MediaSource.MediaPeriodId mediaPeriodId, Function1<? super MediaPeriod, KotlinUnit> onPrepared, PreparedCallback<KotlinUnit> onContinueLoading, Function1<? super ExoTrackSelection[], KotlinUnit> onTrackSelected) {
        this.mediaPeriod = mediaPeriod;
        this.allocatorHolder = delegatingAllocator;
        this.mediaPeriodId = mediaPeriodId;
        this.onPrepared = (Function1<MediaPeriod, KotlinUnit>) onPrepared;
        this.onContinueLoading = onContinueLoading;
        this.onTrackSelected = (Function1<ExoTrackSelection[], KotlinUnit>) onTrackSelected;
        this.callbackWrapper = new MediaPeriodCallbackRelay(this);
    }

    @Override
    public final MediaPeriod unwrap() {
        MediaPeriod mediaPeriod = getMediaPeriod();
        // Unwraps through any chain of nested wrappers, so the result is the innermost period.
        return mediaPeriod instanceof UnwrappingMediaPeriod ? ((UnwrappingMediaPeriod) mediaPeriod).unwrap() : mediaPeriod;
    }

    public final MediaPeriod getMediaPeriod() {
        return this.mediaPeriod;
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod sequenceableLoader) {
        Intrinsics.checkNotNullParameter((MediaPeriod) sequenceableLoader, "source");
        // The continue-loading callback runs first, and then the relay receives the request, which
        // it records so that prepare can replay it.
        this.onContinueLoading.invoke();
        this.callbackWrapper.onContinueLoadingRequested((MediaPeriod) sequenceableLoader);
    }

    @Override
    public final long c() {
        return getMediaPeriod().c();
    }

    @Override
    public final boolean isLoading() {
        return getMediaPeriod().isLoading();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        Intrinsics.checkNotNullParameter(seekParameters, "p1");
        return getMediaPeriod().getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return getMediaPeriod().continueLoading(positionUs);
    }

    @Override
    public final long h() {
        return getMediaPeriod().h();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        getMediaPeriod().reevaluateBuffer(positionUs);
    }

    @Override
    public final long j() {
        return getMediaPeriod().j();
    }

    @Override
    public final List getStreamKeys(List list) {
        // Always reports no stream keys, whatever the inner period would return.
        return Collections.emptyList();
    }

    @Override
    public final long seekToUs(long positionUs) {
        return getMediaPeriod().seekToUs(positionUs);
    }

    @Override
    public final long m() {
        return getMediaPeriod().m();
    }

    @Override
    public final void maybeThrowPrepareError() {
        getMediaPeriod().maybeThrowPrepareError();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return getMediaPeriod().getTrackGroups();
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(mayRetainStreamFlags, "mayRetainStreamFlags");
        Intrinsics.checkNotNullParameter(streams, "streams");
        long selectedPositionUs = getMediaPeriod().selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
        // Listeners get the same selections array, but only after the inner period has processed
        // it and filled the stream arrays.
        this.onTrackSelected.invoke(selections);
        return selectedPositionUs;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        getMediaPeriod().discardBuffer(positionUs, toKeyframe);
    }

    // Callback<MediaPeriod> implementation

    @Override
    public final void onPrepared(MediaPeriod sourcePeriod) {
        Intrinsics.checkNotNullParameter(sourcePeriod, "sourcePeriod");
        synchronized (Boolean.valueOf(this.prepared)) {
            // The prepared callback receives the inner period, not sourcePeriod and not this
            // wrapper.
            this.onPrepared.invoke(this.mediaPeriod);
            this.callbackWrapper.onPrepared(sourcePeriod);
            Long pendingPosition = this.pendingPositionUs;
            if (pendingPosition != null) {
                // A seek requested during preparation is applied now. Example: prepare(callback,
                // 5000000) arrives while an earlier preparation is still running, so 5000000 is
                // stored, sought to here, and then cleared.
                seekToUs(pendingPosition.longValue());
            }
            this.pendingPositionUs = null;
            this.prepared = true;
        }
    }

    @Override
    public final void prepare(MediaPeriod.Callback callback, long positionUs) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (Boolean.valueOf(this.prepared)) {
            if (this.prepared) {
                // An already prepared period is not prepared again, so a second prepare only moves
                // it to the requested position.
                seekToUs(positionUs);
                this.pendingPositionUs = null;
            } else {
                Long pendingPosition = null;
                // When preparation is already running, the position waits for onPrepared.
                // Otherwise preparation starts here at that position and nothing is left pending.
                if (this.prepareRequested) {
                    pendingPosition = Long.valueOf(positionUs);
                } else {
                    prepareOnce(positionUs);
                }
                this.pendingPositionUs = pendingPosition;
            }
        }
        // replays the events that arrived before the callback was set
        MediaPeriodCallbackRelay relay = this.callbackWrapper;
        relay.callback = callback;
        if (relay.prepared) {
            callback.onPrepared(relay.mediaPeriod);
        }
        if (relay.continueLoadingRequested) {
            callback.onContinueLoadingRequested(relay.mediaPeriod);
        }
        relay.forwardEvents = true;
    }

    /**
     * Can be called before prepare to start loading early; the guard turns any repeated call into
     * a no-op.
     */
    public final void prepareOnce(long positionUs) {
        synchronized (Boolean.valueOf(this.prepared)) {
            if (!this.prepareRequested) {
                this.prepareRequested = true;
                this.mediaPeriod.prepare(this, positionUs);
            }
        }
    }
}
