package cast2;

import androidx.mediarouter.media.MediaRouter;

import com.bitmovin.player.core.cast.MediaRouteController;

import java.lang.ref.WeakReference;

/**
 * Keeps its controller only weakly so a registered router callback does not keep it alive; each
 * router event checks whether it is gone.
 */
public final class WeakMediaRouterCallback extends MediaRouter.Callback {
    public final WeakReference<MediaRouteController> handlerRef;

    public WeakMediaRouterCallback(MediaRouteController handler) {

        handlerRef = new WeakReference<MediaRouteController>(handler);
    }

    // Unregisters this callback once the handler has been garbage collected
    public final void removeCallbackIfStale(MediaRouter router) {
        // While the controller is alive the callback does nothing.
        if (handlerRef.get() != null) {
            return;
        }
        router.removeCallback(this);
    }

    @Override
    public final void onProviderAdded(MediaRouter router, MediaRouter.ProviderInfo provider) {
        // Every override only runs the stale check; no router event is forwarded.
        removeCallbackIfStale(router);
    }

    @Override
    public final void onProviderChanged(MediaRouter router, MediaRouter.ProviderInfo provider) {
        removeCallbackIfStale(router);
    }

    @Override
    public final void onProviderRemoved(MediaRouter router, MediaRouter.ProviderInfo provider) {
        removeCallbackIfStale(router);
    }

    @Override
    public final void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
        removeCallbackIfStale(router);
    }

    @Override
    public final void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
        removeCallbackIfStale(router);
    }

    @Override
    public final void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
        removeCallbackIfStale(router);
    }
}
