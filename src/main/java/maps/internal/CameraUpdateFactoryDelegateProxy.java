/*
 * Client-side binder proxy for camera updates. Each method takes a parcel from obtainData and
 * writes its arguments in the order the remote side reads them. It sends the parcel with
 * transactAndRead under a fixed transaction code and converts the reply to an IObjectWrapper
 * through a_2.a. Codes and argument order must match the interface named in the constructor.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;
import xc.BinderProxy;
import xc.ParcelHelper;

public final class CameraUpdateFactoryDelegateProxy extends BinderProxy implements ICameraUpdateFactoryDelegate {
    public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newCameraPosition(CameraPosition cameraPosition) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, cameraPosition);
        Parcel reply = transactAndRead(7, data);
        return android.support.v4.media.a_2.a(reply);
    }

    @Override
    public final IObjectWrapper newLatLngBoundsWithPadding(LatLngBounds latLngBounds, int padding) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, latLngBounds);
        // Padding goes after the bounds as one int, and the request is sent as transaction 10.
        data.writeInt(padding);
        Parcel reply = transactAndRead(10, data);
        return android.support.v4.media.a_2.a(reply);
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, latLng);
        // The caller supplies no float here; every call writes the same 10.0f after the position.
        data.writeFloat(10.0f);
        Parcel reply = transactAndRead(9, data);
        return android.support.v4.media.a_2.a(reply);
    }

    @Override
    public final IObjectWrapper newLatLngBoundsWithSize(LatLngBounds latLngBounds, int width, int height) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, latLngBounds);
        data.writeInt(width);
        data.writeInt(height);
        // Every call appends a trailing int 0 after width and height.
        data.writeInt(0);
        Parcel reply = transactAndRead(11, data);
        return android.support.v4.media.a_2.a(reply);
    }
}
