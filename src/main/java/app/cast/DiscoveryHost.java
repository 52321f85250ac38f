package app.cast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/**
 * Owns route discovery: the router callback is registered for the current selector, and dropped
 * while the selector is empty.
 */
public final class DiscoveryHost {
    public final Object lock = new Object();
    public final MediaRouter router;
    public final MediaRouter.Callback callback;

    public DiscoveryHost(MediaRouter router, MediaRouter.Callback callback) {
        this.router = router;
        this.callback = callback;
    }

    public final void updateDiscovery(MediaRouteSelector selector, int flags) {
        // Removing first leaves discovery stopped when the new selector is empty, and re-registers
        // otherwise.
        router.removeCallback(callback);
        // An empty category set means no callback stays registered.
        if (!selector.getControlCategories().isEmpty()) {
            router.addCallback(selector, callback, flags);
        }
    }
}
