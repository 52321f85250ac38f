/*
 * Ties a CastSessionManagerListener to the cast context's session manager for as long as this
 * object lives. The constructor registers the listener and replays the current session state;
 * dispose unregisters it.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import kotlin.jvm.internal.Intrinsics;

public final class CastSessionRegistration implements Disposable {
    public final CastContext castContext;
    public final CastSessionManagerListener sessionManagerListener;

    public CastSessionRegistration(CastContext castContext, CastSessionManagerListener castSessionManagerListener) {
        Intrinsics.checkNotNullParameter(castContext, "castContext");
        Intrinsics.checkNotNullParameter(castSessionManagerListener, "castSessionManagerListener");
        this.castContext = castContext;
        this.sessionManagerListener = castSessionManagerListener;
        this.castContext.getSessionManager().addSessionManagerListener(castSessionManagerListener);
        // Replays a session that existed before registration, so the listener receives the start
        // callbacks it missed. A session that is neither connecting nor connected triggers
        // nothing.
        CastSession currentCastSession = this.castContext.getSessionManager().getCurrentCastSession();
        if (currentCastSession != null) {
            if (currentCastSession.isConnecting()) {
                this.sessionManagerListener.onSessionStarting(currentCastSession);
            } else if (currentCastSession.isConnected()) {
                // No session id is at hand, so an empty one is passed; onSessionStarted only
                // checks it for null.
                this.sessionManagerListener.onSessionStarted(currentCastSession, "");
            }
        }
    }

    @Override
    public void dispose() {
        // After this the listener gets no further callbacks, and no Disconnected state is
        // dispatched on its behalf.
        this.castContext.getSessionManager().removeSessionManagerListener(this.sessionManagerListener);
    }
}
