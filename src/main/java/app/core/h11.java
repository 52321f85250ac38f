package app.core;

/** The ads SDK's storage. */
public final class h11 {
    /**
     * Held as passed in, for as long as the storage lives.
     */
    public final android.content.Context context;

    public h11(android.content.Context context) {
        this.context = context;
    }
}
