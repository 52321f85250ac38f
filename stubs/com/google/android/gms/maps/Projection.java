// Stands in for Play services' com.google.android.gms.maps.Projection.
package com.google.android.gms.maps;

import maps.internal.IProjectionDelegate;
import maps.model.LatLngBoundsHandle;

public final class Projection {
    private final IProjectionDelegate delegate;

    public Projection(IProjectionDelegate delegate) {
        this.delegate = delegate;
    }

    public LatLngBoundsHandle getVisibleRegion() {
        return delegate.getVisibleRegion();
    }
}
