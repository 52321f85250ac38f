package app.core;

import android.content.Context;

/** The logger of one log source. */
public final class is1 {
    public final Context context;
    /**
     * Fixed at construction; each logger serves exactly one source.
     */
    public final String logSource;

    public is1(Context context, String logSource) {
        this.context = context;
        this.logSource = logSource;
    }
}
