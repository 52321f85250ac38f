package components;

import app.core.ListenerAction;
import listeners.AdLifecycleListener;

public final class LoadedCallbacks {
    /**
     * The action that tells each lifecycle listener the ad has loaded.
     */
    public static final ListenerAction<AdLifecycleListener> AD_LOADED = AdLifecycleListener::onAdLoaded;

    private LoadedCallbacks() {
    }
}
