package app.core;

/** The ads SDK's web view settings. */
public final class w11 {
    public final android.content.Context context;
    public final Object version;

    /**
     * Keeps both values as passed; version stays an untyped Object.
     */
    public w11(android.content.Context context, Object version) {
        this.context = context;
        this.version = version;
    }
}
