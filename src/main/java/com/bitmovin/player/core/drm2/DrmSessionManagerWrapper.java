/*
 * Wraps a DefaultDrmSessionManager so it can be cached and reused across sources. F, a, release
 * and c forward straight to the delegate. d forwards as well, but also records each non-null
 * session it returns. b ignores its arguments and always returns the constant
 * DrmSessionReference.Z0.
 */
package com.bitmovin.player.core.drm2;

import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;

import java.util.ArrayList;

import app.core.Intrinsics;

@RequiresApi(18)
public final class DrmSessionManagerWrapper implements DrmSessionManager {
    public final DefaultDrmSessionManager delegate;
    /**
     * Every session handed out by d, in acquisition order. Nothing in this class removes entries.
     */
    public final ArrayList<DrmSession> sessions;

    public DrmSessionManagerWrapper(DefaultDrmSessionManager delegate) {
        this.delegate = delegate;
        this.sessions = new ArrayList();
    }

    public void F() {
        this.delegate.F();
    }

    public void a(Looper p0, PlayerId p1) {
        Intrinsics.f(p0, "p0");
        this.delegate.a(p0, p1);
    }

    public void release() {
        this.delegate.release();
    }

    public DrmSessionManager.DrmSessionReference b(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DrmSessionReference.Z0;
    }

    /**
     * When the delegate returns null, null is returned and nothing is recorded. Otherwise g is
     * called on the session with the same dispatcher before it is stored.
     */
    public DrmSession d(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        Intrinsics.f(format, "format");
        DrmSession session = this.delegate.d(eventDispatcher, format);
        if (session == null) {
            return null;
        }
        session.g(eventDispatcher);
        this.sessions.add(session);
        return session;
    }

    public int c(Format p0) {
        Intrinsics.f(p0, "p0");
        return this.delegate.c(p0);
    }
}
