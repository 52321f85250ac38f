// Stands in for Play services' com.google.android.gms.maps.model.CameraPosition (read by the tree's CameraPositionCreator).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import maps.model.CameraPositionCreator;
import safeparcel.ParcelWriter;

public final class CameraPosition implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CameraPosition> CREATOR = new CameraPositionCreator();

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = java.util.Objects.requireNonNull(target, "camera target must not be null.");
        this.zoom = zoom;
        // Tilt is not range-checked here; Play services rejects values outside 0 to 90.
        this.tilt = tilt;
        this.bearing = (bearing <= 0.0f ? (bearing % 360.0f) + 360.0f : bearing) % 360.0f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, target, flags);
        ParcelWriter.writeFloat(parcel, 3, zoom);
        ParcelWriter.writeFloat(parcel, 4, tilt);
        ParcelWriter.writeFloat(parcel, 5, bearing);
        ParcelWriter.endHeader(parcel, start);
    }
}
