package app.core;

import android.content.Context;

/** Makes the app open ad managers of one context and ad unit. */
public final class AppOpenComponent {
    public final RootComponent parent;
    public final ProviderRef<AppOpenAdManager> appOpenAdManagerProvider;
    public final ProviderRef<LegacyAppOpenAdManager> legacyAppOpenAdManagerProvider;

    public AppOpenComponent(RootComponent parent, Context context, String adUnitId) {
        this.parent = parent;
        // Each get() builds a new manager, legacy or not; nothing is cached, so callers never
        // share one.
        this.appOpenAdManagerProvider = () -> new AppOpenAdManager(context, adUnitId);
        this.legacyAppOpenAdManagerProvider = () -> new LegacyAppOpenAdManager(context, adUnitId);
    }
}
