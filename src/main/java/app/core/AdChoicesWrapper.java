package app.core;

import android.os.IInterface;

/** The ad choices information of a native ad. */
public final class AdChoicesWrapper {
    public final IInterface info;

    public AdChoicesWrapper(IInterface info) {
        // Stored as given, with no null check.
        this.info = info;
    }
}
