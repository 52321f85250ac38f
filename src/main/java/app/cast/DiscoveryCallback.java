package app.cast;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouter;

import java.util.List;

/**
 * Receives the discovery lifecycle; onRouteSelected may be passed null.
 */
public abstract class DiscoveryCallback {
    public abstract void onRouteSelected(@Nullable MediaRouter.RouteInfo routeInfo);

    public abstract void onRoutesChanged(List routes);

    public abstract void onDiscoveryStarted();

    public abstract void onDiscoveryStopped();

    public abstract void onDiscoveryFailed();
}
