package app.core;

/** A splitter: the matcher its separators are found with. */
public final class SessionInfo {
    public final Object matcher;

    /**
     * The matcher is kept as any object; its type is not checked here.
     */
    public SessionInfo(Object matcher) {
        this.matcher = matcher;
    }
}
