/*
 * Fans out ad lifecycle events: each AdLifecycleListener callback it receives becomes a listener
 * action that the ListenerDispatcher base applies to the registered listener set.
 */
package app.core;

import java.util.Set;

import callbacks.EventCallbacks;
import components.LoadedCallbacks;
import events.SwipeCallbacks;
import listeners.AdLifecycleListener;

public final class AdListenerNotifier extends ListenerDispatcher<AdLifecycleListener> implements AdLifecycleListener {
    public AdListenerNotifier(final Set<ListenerEntry<AdLifecycleListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onAdOpened() {
        // Each callback is synchronized on this notifier, so two callbacks never run their
        // dispatch call at the same time.
        this.dispatch(EventCallbacks.AD_OPENED);
    }

    @Override
    public final synchronized void onAdFailedToLoad(final int errorCode) {
        // The error code is captured in a new FailedToLoadCallback on each call, while the other
        // events use shared action constants or a method reference.
        this.dispatch(new FailedToLoadCallback(errorCode));
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        this.dispatch(AdLifecycleListener::onAdLeftApplication);
    }

    @Override
    public final synchronized void onAdClicked() {
        this.dispatch(AdClickedCallbacks.AD_CLICKED);
    }

    @Override
    public final synchronized void onAdLoaded() {
        this.dispatch(LoadedCallbacks.AD_LOADED);
    }

    @Override
    public final synchronized void onAdSwipeGestureClicked() {
        this.dispatch(SwipeCallbacks.AD_SWIPE_GESTURE_CLICKED);
    }
}
