/*
 * Static helpers that read the session manager's current cast session from a CastContext. They
 * step from that session to its remote media client or its media queue. Each returns null wherever
 * a link in that chain is missing. Every call reads the current session again, so results are
 * never cached.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import kotlin.jvm.internal.Intrinsics;

public final class CastContextExtensionsKt {
    /**
     * Returns the current session's remote media client, or null when there is no current cast
     * session.
     */
    public static final RemoteMediaClient getRemoteMediaSession(CastContext castContext) {
        Intrinsics.checkNotNullParameter(castContext, "<this>");
        CastSession currentCastSession = castContext.getSessionManager().getCurrentCastSession();
        if (currentCastSession != null)
            return currentCastSession.getRemoteMediaClient();
        return null;
    }

    /**
     * Returns the MediaQueue of the current remote media client, not the client itself. It uses
     * getRemoteMediaSession and yields null if there is no session or no client.
     */
    public static final MediaQueue getRemoteMediaClient(CastContext castContext) {
        Intrinsics.checkNotNullParameter(castContext, "<this>");

        RemoteMediaClient remoteMediaSession = getRemoteMediaSession(castContext);
        return remoteMediaSession != null ? remoteMediaSession.getMediaQueue() : null;
    }

    /**
     * Returns the current session only while isConnected is true. A session that is not connected
     * gives null, as does having no session at all.
     */
    public static final CastSession getConnectedSession(CastContext castContext) {
        Intrinsics.checkNotNullParameter(castContext, "<this>");

        CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
        if (castSession != null) {
            if (!castSession.isConnected()) {
                castSession = null;
            }
            if (castSession != null) return castSession;
        }
        return null;
    }
}
