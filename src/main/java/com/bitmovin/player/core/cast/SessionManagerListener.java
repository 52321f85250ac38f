package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;

/**
 * Session listener whose callbacks do nothing until a subclass overrides the ones it needs.
 */
public abstract class SessionManagerListener implements com.google.android.gms.cast.framework.SessionManagerListener<CastSession> {
    /**
     * Every callback is empty, so a subclass overrides only the session events it handles and
     * ignores the rest.
     */
    @Override
    public void onSessionStarting(CastSession session) {
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionEnding(CastSession session) {
    }

    /**
     * The error code is not read here; any handling belongs to an overriding subclass.
     */
    @Override
    public void onSessionEnded(CastSession session, int error) {
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
    }
}
