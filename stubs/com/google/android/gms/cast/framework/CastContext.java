// Stands in for Play services' CastContext: the app's entry to casting. No cast device is ever discovered here, so no session starts and the cast state stays "no devices".
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private final SessionManager sessionManager = new SessionManager();

    public static CastContext getSharedInstance(Context context) {
        return mb.b_2.f(context);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The selector of the routes that cast devices offer. */
    public androidx.mediarouter.media.MediaRouteSelector getMergedSelector() {
        // This selector has no receiver app ID, unlike the real merged selector.
        return new androidx.mediarouter.media.MediaRouteSelector.Builder()
                .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST")
                .build();
    }
}
