package app.core;

/** The state of an ad session: the listener of its video, once there is one. */
public final class SessionState {
    /**
     * Null until a video listener is set; check before use.
     */
    public VideoCallbacks listener;
}
