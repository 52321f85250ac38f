// Stand-in for the media engine's OfflineLicenseHelper: fetches, renews and releases offline licenses with a DRM session manager on its own thread.
package com.bitmovin.media3.exoplayer.drm;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Util;

public final class OfflineLicenseHelper {
    public static final Format e = emptyDrmFormat();

    public final DefaultDrmSessionManager b;
    public final Handler c;
    private final HandlerThread handlerThread;
    private final DrmSessionEventListener.EventDispatcher eventDispatcher;
    private final ConditionVariable drmListenerConditionVariable = new ConditionVariable();

    public OfflineLicenseHelper(DefaultDrmSessionManager defaultDrmSessionManager,
            DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.b = defaultDrmSessionManager;
        this.eventDispatcher = eventDispatcher;
        this.handlerThread = new HandlerThread("ExoPlayer:OfflineLicenseHelper");
        handlerThread.start();
        this.c = new Handler(handlerThread.getLooper());
        eventDispatcher.addEventListener(c, new DrmSessionEventListener() {
            @Override
            public void d(int windowIndex, com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId id) {
                drmListenerConditionVariable.open();
            }

            @Override
            public void N(int windowIndex, com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId id) {
                drmListenerConditionVariable.open();
            }

            @Override
            public void U(int windowIndex, com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId id) {
                drmListenerConditionVariable.open();
            }

            @Override
            public void y(int windowIndex, com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId id, Exception error) {
                drmListenerConditionVariable.open();
            }
        });
    }

    private static Format emptyDrmFormat() {
        Format.Builder builder = new Format.Builder();
        builder.n = new DrmInitData(null);
        return new Format(builder);
    }

    /**
     * No check that the format carries init data, which the engine enforces.
     */
    public synchronized byte[] downloadLicense(Format format) throws DrmSession.DrmSessionException {
        return b(2, null, format);
    }

    public synchronized byte[] renewLicense(byte[] offlineLicenseKeySetId) throws DrmSession.DrmSessionException {
        return b(2, offlineLicenseKeySetId, e);
    }

    public synchronized void releaseLicense(byte[] offlineLicenseKeySetId) throws DrmSession.DrmSessionException {
        b(3, offlineLicenseKeySetId, e);
    }

    public byte[] b(int mode, byte[] offlineLicenseKeySetId, Format format) {
        DrmSession drmSession;
        try {
            drmSession = a(mode, offlineLicenseKeySetId, format);
        } catch (DrmSession.DrmSessionException e) {
            throw Util.sneakyThrow(e);
        }
        DrmSession.DrmSessionException error = drmSession.getError();
        byte[] keySetId = drmSession.getOfflineLicenseKeySetId();
        runOnHandler(() -> {
            drmSession.h(eventDispatcher);
            b.release();
        });
        if (error != null) {
            throw Util.sneakyThrow(error);
        }
        return keySetId;
    }

    public DrmSession a(int mode, byte[] offlineLicenseKeySetId, Format format) throws DrmSession.DrmSessionException {
        drmListenerConditionVariable.close();
        DrmSession[] session = new DrmSession[1];
        runOnHandler(() -> {
            b.a(c.getLooper(), null);
            b.F();
            b.m(mode, offlineLicenseKeySetId);
            session[0] = b.d(eventDispatcher, format);
        });
        if (session[0] == null) {
            throw new DrmSession.DrmSessionException(new IllegalStateException("No DRM session for the format"), 6000);
        }
        if (session[0].getState() != DrmSession.STATE_ERROR) {
            drmListenerConditionVariable.block();
        }
        return session[0];
    }

    public void c() {
        handlerThread.quit();
    }

    private void runOnHandler(Runnable runnable) {
        ConditionVariable done = new ConditionVariable();
        c.post(() -> {
            try {
                runnable.run();
            } finally {
                done.open();
            }
        });
        done.block();
    }
}
