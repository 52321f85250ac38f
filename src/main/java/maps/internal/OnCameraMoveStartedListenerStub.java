/*
 * Records the int read from each camera-move-started callback in the map view's U0 field, raising
 * no event itself.
 */
package maps.internal;

import android.os.Parcel;

import com.rnmaps.maps.MapView$b;

import dd.CameraMoveStartedHolder;
import xc.BinderStub;

public abstract class OnCameraMoveStartedListenerStub extends BinderStub implements IOnCameraMoveStartedListener {
    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel) {
        if (code != 1) {
            return false;
        }
        int reason = data.readInt();
        CameraMoveStartedHolder holder = (CameraMoveStartedHolder) this;
        MapView$b handler = (MapView$b) holder.listener;
        // The idle stub sends nothing while U0 is 0, and both camera stubs flag their events by
        // testing U0 == 1.
        handler.this$0.U0 = reason;

        parcel.writeNoException();
        return true;
    }
}
