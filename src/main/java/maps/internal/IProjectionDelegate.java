/*
 * Binder contract converting between map coordinates and screen points. The screen point travels
 * as an IObjectWrapper, and getVisibleRegion returns a LatLngBoundsHandle.
 */
package maps.internal;

import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import maps.model.LatLngBoundsHandle;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IProjectionDelegate extends IInterface {
    @NonNull
    IObjectWrapper toScreenLocation(@NonNull LatLng latLng);

    @NonNull
    LatLng fromScreenLocation(@NonNull IObjectWrapper screenPoint);

    @NonNull
    LatLngBoundsHandle getVisibleRegion();
}
