package app.core;

/** Adds the app id to a receiver's requests; the kind picks the header. */
public final class HeaderInterceptor {
    public final String appId;
    /**
     * Selects which header the app id is added under.
     */
    public final int kind;

    public HeaderInterceptor(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }
}
