package app.core;

import android.content.Context;

/** Binds receivers to a context. */
public final class ContextBinder {
    public final Context context;

    /**
     * The context is kept as given; receivers bind through it.
     */
    public ContextBinder(Context context) {
        this.context = context;
    }
}
