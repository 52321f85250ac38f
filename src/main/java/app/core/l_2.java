package app.core;

/** The ads SDK's locale settings. */
public final class l_2 {
    /**
     * Held as passed in, for as long as the settings live.
     */
    public final android.content.Context context;

    public l_2(android.content.Context context) {
        this.context = context;
    }
}
