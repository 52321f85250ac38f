package lc;

import android.content.Context;

/** Where the ad shield is set up: the app's context. */
public final class AdShieldSource {
    /**
     * Kept for setup; nothing else is stored in this holder.
     */
    public final Context a;

    public AdShieldSource(Context a) {
        this.a = a;
    }
}
