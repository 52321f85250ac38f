package app.core;

import listeners.AdLifecycleListener;

public final class AdClickedCallbacks {
    /**
     * Calls onAdClicked on whichever listener it is given. The private constructor below means no
     * instances exist.
     */
    public static final ListenerAction<AdLifecycleListener> AD_CLICKED = AdLifecycleListener::onAdClicked;

    private AdClickedCallbacks() {
    }
}
