package app.core;

import android.content.Context;

/** Manages the HTML5 ads of a context, telling their events to the listener. */
public final class H5AdManager extends LocalBinder {
    public final Context context;
    public final IH5AdsEventListener listener;

    public H5AdManager(Context context, IH5AdsEventListener listener) {
        // Attached under the HTML5 ads manager descriptor, so local queries return this object.
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
        this.context = context;
        this.listener = listener;
    }
}
