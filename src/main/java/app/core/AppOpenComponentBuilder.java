package app.core;

import android.content.Context;

/** Collects what an app open component is made of. */
public final class AppOpenComponentBuilder {
    public final RootComponent parent;
    /**
     * Both start null and must be set before the component is made.
     */
    public Context context;
    public String adUnitId;

    public AppOpenComponentBuilder(RootComponent parent) {
        this.parent = parent;
    }
}
