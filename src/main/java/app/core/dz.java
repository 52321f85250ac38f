package app.core;

/** The ads SDK's download manager. */
public final class dz {
    /**
     * Held as passed in; the version is kept untyped.
     */
    public final android.content.Context context;
    public final Object version;

    public dz(android.content.Context context, Object version) {
        this.context = context;
        this.version = version;
    }
}
