/*
 * Sorts MediaRouter routes alphabetically by name, ignoring case, through one shared stateless
 * instance.
 */
package app.cast;

import androidx.mediarouter.media.MediaRouter;

import java.util.Comparator;

/**
 * A {@link Comparator} for route names.
 */
public final class RouteNameComparator implements Comparator<MediaRouter.RouteInfo> {

    public static final RouteNameComparator INSTANCE = new RouteNameComparator();

    @Override
    public int compare(MediaRouter.RouteInfo lhs, MediaRouter.RouteInfo rhs) {
        // compareToIgnoreCase folds case per character, so "tv" and "TV" tie at 0, and "Den" sorts
        // before "kitchen".
        return lhs.getName().compareToIgnoreCase(rhs.getName());
    }
}
