// Stands in for androidx.mediarouter's MediaRouter: one router per app keeping the registered callbacks.
package androidx.mediarouter.media;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaRouter {
    private static MediaRouter instance;

    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    private MediaRouter() {
    }

    /**
     * Callable from any thread here; the library throws IllegalStateException off the main thread.
     */
    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }

    /**
     * Selector and flags are ignored; the library stores them per callback.
     */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** A device the media can be routed to. */
    public static final class RouteInfo {
        private final String id;
        private final String name;
        private final List<String> controlCategories;

        public RouteInfo(String id, String name, List<String> controlCategories) {
            this.id = id;
            this.name = name;
            this.controlCategories = controlCategories;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** A provider of routes. */
    public static final class ProviderInfo {
        private final String packageName;

        public ProviderInfo(String packageName) {
            this.packageName = packageName;
        }
    }

    /** Told about provider and route changes; every method does nothing unless overridden. */
    public abstract static class Callback {
        public void onProviderAdded(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderChanged(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderRemoved(MediaRouter router, ProviderInfo provider) {
        }

        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }
    }
}
