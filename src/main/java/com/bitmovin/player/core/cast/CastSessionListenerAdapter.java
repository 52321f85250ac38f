/*
 * Adapts the Cast framework's session listener so subclasses override only the CastSession-typed
 * callbacks they need. Five generic callbacks forward to overridable overloads that do nothing by
 * default. The start-failed, resumed and resuming callbacks are final and empty, so no subclass
 * can react to them.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * Session listener whose callbacks do nothing by default; the generic callbacks
 * forward to the overloads taking the cast session.
 */
public abstract class CastSessionListenerAdapter implements SessionManagerListener<mb.i_2> {
    /**
     * Each forward casts to CastSession, so a session of another type throws ClassCastException.
     */
    @Override
    public void onSessionStarting(mb.i_2 session) {
        onSessionStarting((CastSession) session);
    }

    /**
     * Default no-op; override it to react when a session begins starting.
     */
    public void onSessionStarting(CastSession castSession) {
    }

    @Override
    public void onSessionEnded(mb.i_2 session, int error) {
        onSessionEnded((CastSession) session, error);
    }

    public void onSessionEnded(CastSession castSession, int error) {
    }

    /**
     * Final and empty, so a start failure and its error code never reach a subclass.
     */
    @Override
    public final void onSessionStartFailed(mb.i_2 castSession, int error) {
    }

    @Override
    public void onSessionResumeFailed(mb.i_2 session, int error) {
        onSessionResumeFailed((CastSession) session, error);
    }

    public void onSessionResumeFailed(CastSession castSession, int error) {
    }

    @Override
    public void onSessionEnding(mb.i_2 session) {
        onSessionEnding((CastSession) session);
    }

    public void onSessionEnding(CastSession castSession) {
    }

    @Override
    public void onSessionSuspended(mb.i_2 session, int error) {
        onSessionSuspended((CastSession) session, error);
    }

    public void onSessionSuspended(CastSession castSession, int error) {
    }

    /**
     * Final and empty: a resume is not forwarded, and the flag is dropped.
     */
    @Override
    public final void onSessionResumed(mb.i_2 castSession, boolean flag) {
    }

    /**
     * Also final and empty; the session id passed in is discarded.
     */
    @Override
    public final void onSessionResuming(mb.i_2 castSession, String sessionId) {
    }
}
