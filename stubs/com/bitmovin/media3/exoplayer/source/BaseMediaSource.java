// Stand-in for the media engine's BaseMediaSource: keeps the callers, listeners, looper and last timeline of a media source.
package com.bitmovin.media3.exoplayer.source;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseMediaSource implements MediaSource {
    public final ArrayList<MediaSourceCaller> f = new ArrayList<>();
    public final HashSet<MediaSourceCaller> s = new HashSet<>();
    public final MediaSourceEventListener.EventDispatcher A = new MediaSourceEventListener.EventDispatcher();
    public final DrmSessionEventListener.EventDispatcher f0 = new DrmSessionEventListener.EventDispatcher();
    public Looper t0;
    public Timeline u0;
    public PlayerId v0;

    protected abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    protected abstract void releaseSourceInternal();

    public void b0(Timeline timeline) {
        this.u0 = timeline;
        for (MediaSourceCaller caller : f) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId) {
        return A.q(0, mediaPeriodId);
    }

    public final DrmSessionEventListener.EventDispatcher R(MediaPeriodId mediaPeriodId) {
        return f0.withParameters(0, mediaPeriodId);
    }

    public final DrmSessionEventListener.EventDispatcher createDrmEventDispatcher(MediaPeriodId mediaPeriodId) {
        return R(mediaPeriodId);
    }

    public final PlayerId getPlayerId() {
        return v0;
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        A.addEventListener(handler, eventListener);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        A.removeEventListener(eventListener);
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener) {
        f0.addEventListener(handler, eventListener);
    }

    @Override
    public final void removeDrmEventListener(DrmSessionEventListener eventListener) {
        f0.removeEventListener(eventListener);
    }

    @Override
    public final void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener, PlayerId playerId) {
        Looper looper = Looper.myLooper();
        if (t0 != null && t0 != looper) {
            // Throws IllegalStateException, while Media3 rejects a second looper with
            // IllegalArgumentException.
            throw new IllegalStateException("A media source is prepared on one looper only.");
        }
        this.v0 = playerId;
        Timeline timeline = this.u0;
        f.add(caller);
        if (t0 == null) {
            t0 = looper;
            s.add(caller);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            z(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void z(MediaSourceCaller caller) {
        // Only adds to the set, while Media3 also calls enableInternal when the set was empty.
        s.add(caller);
    }

    @Override
    public final void B(MediaSourceCaller caller) {
        // Only removes, while Media3 also calls disableInternal once the set is empty.
        s.remove(caller);
    }

    @Override
    public final void D(MediaSourceCaller caller) {
        f.remove(caller);
        if (f.isEmpty()) {
            t0 = null;
            u0 = null;
            v0 = null;
            s.clear();
            releaseSourceInternal();
        } else {
            B(caller);
        }
    }

    protected final Handler handler() {
        return new Handler(t0 != null ? t0 : Looper.getMainLooper());
    }
}
