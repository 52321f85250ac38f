package com.bitmovin.player.core.cast;

import cast.session.CastSession2;
import cast.session.DeviceSession;
import cast.session.SessionListener;

/**
 * Session listener whose callbacks do nothing by default; the generic callbacks
 * forward to the overloads taking the cast session.
 */
public abstract class CastSessionListenerAdapter implements SessionListener {
    /**
     * Each forward casts to DeviceSession, so a session of another type throws ClassCastException.
     */
    @Override
    public void onSessionStarting(CastSession2 session) {
        onSessionStarting((DeviceSession) session);
    }

    public void onSessionStarting(DeviceSession castSession) {
    }

    @Override
    public void onSessionEnded(CastSession2 session, int error) {
        onSessionEnded((DeviceSession) session, error);
    }

    public void onSessionEnded(DeviceSession castSession, int error) {
    }

    /**
     * Final and empty, so subclasses cannot react to a failed start.
     */
    @Override
    public final void onSessionStartFailed(CastSession2 castSession, int error) {
    }

    @Override
    public void onSessionResumeFailed(CastSession2 session, int error) {
        onSessionResumeFailed((DeviceSession) session, error);
    }

    public void onSessionResumeFailed(DeviceSession castSession, int error) {
    }

    @Override
    public void onSessionEnding(CastSession2 session) {
        onSessionEnding((DeviceSession) session);
    }

    public void onSessionEnding(DeviceSession castSession) {
    }

    @Override
    public void onSessionSuspended(CastSession2 session, int error) {
        onSessionSuspended((DeviceSession) session, error);
    }

    public void onSessionSuspended(DeviceSession castSession, int error) {
    }

    /**
     * Final and empty, like onSessionResuming below, so subclasses cannot observe either resume
     * callback.
     */
    @Override
    public final void onSessionResumed(CastSession2 castSession, boolean flag) {
    }

    @Override
    public final void onSessionResuming(CastSession2 castSession, String sessionId) {
    }
}
