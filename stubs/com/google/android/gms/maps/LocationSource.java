// Stands in for Play services' com.google.android.gms.maps.LocationSource.
package com.google.android.gms.maps;

import android.location.Location;

/**
 * Declares no activate or deactivate, unlike Play services.
 */
public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
