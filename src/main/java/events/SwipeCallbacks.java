package events;

import app.core.ListenerAction;
import listeners.AdLifecycleListener;

public final class SwipeCallbacks {
    /**
     * The action that tells each lifecycle listener a swipe gesture was clicked.
     */
    public static final ListenerAction<AdLifecycleListener> AD_SWIPE_GESTURE_CLICKED = AdLifecycleListener::onAdSwipeGestureClicked;

    private SwipeCallbacks() {
    }
}
