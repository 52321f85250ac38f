package maps.model;

import java.util.Objects;

import xc.IBinderWrapper;

/**
 * A polygon on the map, backed by its remote handle.
 */
public final class Polygon {
    public final IBinderWrapper delegate;

    public Polygon(IBinderWrapper delegate) {
        // A null delegate throws NullPointerException with the message "null reference".
        this.delegate = Objects.requireNonNull(delegate, "null reference");
    }
}
