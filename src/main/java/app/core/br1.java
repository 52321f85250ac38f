package app.core;

/** The ads SDK's broadcast receiver registry. */
public final class br1 {
    /**
     * Held as passed in, for as long as the registry lives.
     */
    public final android.content.Context context;

    public br1(android.content.Context context) {
        this.context = context;
    }
}
