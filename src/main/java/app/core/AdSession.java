package app.core;

/** A session of one ad, with its state. */
public class AdSession {
    /**
     * Created with the session and never replaced, since the field is final.
     */
    public final SessionState state = new SessionState();
}
