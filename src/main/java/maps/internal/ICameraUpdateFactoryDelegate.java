/*
 * Builds camera updates remotely: each method turns a position, bounds or target into an opaque
 * IObjectWrapper. That is the type IGoogleMapDelegate's moveCamera and animateCamera accept.
 * CameraUpdateFactoryDelegateProxy implements it over a binder.
 */
package maps.internal;

import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ICameraUpdateFactoryDelegate extends IInterface {
    @NonNull
    IObjectWrapper newLatLngBoundsWithSize(@NonNull LatLngBounds bounds, int width, int height);

    @NonNull
    IObjectWrapper newLatLngZoom(@NonNull LatLng latLng);

    @NonNull
    IObjectWrapper newLatLngBoundsWithPadding(@NonNull LatLngBounds bounds, int padding);

    @NonNull
    IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition);
}
