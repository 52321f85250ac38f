package app.core;

import android.content.Context;

/** Makes the HTML5 ad manager of one context and listener. */
public final class H5Component {
    public final RootComponent parent;
    public final ProviderRef<H5AdManager> h5AdManagerProvider;

    public H5Component(RootComponent parent, Context context, IH5AdsEventListener listener) {
        this.parent = parent;
        // Each get makes a new manager; context and listener are captured once, here.
        this.h5AdManagerProvider = () -> new H5AdManager(context, listener);
    }
}
