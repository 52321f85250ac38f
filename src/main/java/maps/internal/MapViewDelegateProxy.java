/*
 * Client-side binder proxy for IMapViewDelegate. Each call takes a parcel from obtainData, writes
 * any argument, and sends it under its own fixed code. The codes are 2 to 5 for onCreate,
 * onResume, onPause and onDestroy, 8 for getView and 9 for getMapAsync.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import xc.BinderProxy;
import xc.ParcelHelper;

public final class MapViewDelegateProxy extends BinderProxy implements IMapViewDelegate {
    public MapViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void getMapAsync(IOnMapReadyCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, callback);
        // transactVoid reads no value back; the map is delivered later through the callback binder
        // written above.
        transactVoid(9, data);
    }

    @Override
    public final IObjectWrapper getView() {
        Parcel data = obtainData();
        // getView is the only call here that reads a reply; a_2.a turns it into an IObjectWrapper.
        Parcel reply = transactAndRead(8, data);
        return android.support.v4.media.a_2.a(reply);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(2, data);
    }

    @Override
    public final void onDestroy() {
        transactVoid(5, obtainData());
    }

    @Override
    public final void onPause() {
        transactVoid(4, obtainData());
    }

    @Override
    public final void onResume() {
        transactVoid(3, obtainData());
    }
}
