package cast.session;

/**
 * The session proxy binder handed to the cast service for one session.
 */
public final class SessionProxyImpl extends SessionProxyStub {
    /**
     * The session this binder stands for, fixed for the binder's lifetime.
     */
    public final ProxiedSession session;

    public SessionProxyImpl(ProxiedSession session) {
        this.session = session;
    }
}
