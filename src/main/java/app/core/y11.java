package app.core;

/** The ads SDK's user agent source. */
public final class y11 {
    public final android.content.Context context;

    public y11(android.content.Context context) {
        // Keeps the context as passed; this class holds no other state.
        this.context = context;
    }
}
