/*
 * Sits between a wrapped MediaPeriod and an outer callback. It always records whether prepare or
 * continue-loading has fired, but forwards either event only while forwardEvents is true and a
 * callback is set. Forwarded events name the wrapped mediaPeriod, not the source passed in, so the
 * outer callback always sees the same period object.
 */
package com.bitmovin.player.core.mediasource;

import androidx.annotation.Nullable;

import com.bitmovin.media3.exoplayer.source.MediaPeriod;

import app.core.ql2;

public final class MediaPeriodCallbackRelay implements MediaPeriod.Callback {
    @Nullable
    public MediaPeriod.Callback callback;
    /**
     * Latched true on the first continue-loading event and never reset here, so callers can detect
     * an event that fired while forwarding was off.
     */
    public boolean continueLoadingRequested;
    /**
     * Starts false, so events are recorded but not forwarded until this is set.
     */
    public boolean forwardEvents;
    public final MediaPeriod mediaPeriod;
    /**
     * Latched true on the first prepared event, even when the event is not forwarded.
     */
    public boolean prepared;

    public MediaPeriodCallbackRelay(MediaPeriod mediaPeriod) {
        ql2.f(mediaPeriod, "mediaPeriod");
        this.mediaPeriod = mediaPeriod;
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod source) {
        ql2.f(source, "source");
        this.continueLoadingRequested = true;
        if (this.forwardEvents) {
            MediaPeriod.Callback callback = this.callback;
            if (callback != null) {
                callback.onContinueLoadingRequested(this.mediaPeriod);
            }
        }
    }

    @Override
    public final void onPrepared(MediaPeriod source) {
        ql2.f(source, "source");
        this.prepared = true;
        if (this.forwardEvents) {
            MediaPeriod.Callback callback = this.callback;
            if (callback != null) {
                callback.onPrepared(this.mediaPeriod);
            }
        }
    }
}
