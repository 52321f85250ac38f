package callbacks;

import app.core.ListenerAction;
import listeners.AdLifecycleListener;

public final class EventCallbacks {
    /**
     * A method reference to onAdOpened, usable wherever this listener action is expected.
     */
    public static final ListenerAction<AdLifecycleListener> AD_OPENED = AdLifecycleListener::onAdOpened;

    private EventCallbacks() {
    }
}
